/*
 * Exposes an ImageLoader that forwards each load and preload call to the delegate returned by
 * get() from its LazyValue base, where create() supplies a NoOpImageLoader. The companion holds
 * one lazily built instance reached through instance() or getInstance(), and the convenience
 * overloads fill omitted arguments with zero before forwarding.
 */
package app.image.loader2

import android.widget.ImageView
import com.example.obf.internal.store.base.LazyValue
import ad.util.strings.codec.impl.StringCipher

class ImageLoader2 :
    LazyValue<ImageLoader>(), ImageLoader {

    override fun create(): ImageLoader {
        return NoOpImageLoader()
    }

    override fun loadImage(
        imageView: ImageView,
        any: Any,
        loadFlags: Int,
        clickAction: Int,
        callback: Int,
        type: Int
    ): Boolean {
        return get().loadImage(imageView, any, loadFlags, clickAction, callback, type)
    }

    fun loadImageWithDefaults(
        imageView: ImageView,
        data: Any,
        loadFlags: Int = 0,
        clickAction: Int = 0,
        callback: Int = 0
    ): Boolean {
        return loadImage(imageView, data, loadFlags, loadFlags, clickAction, callback)
    }

    override fun preloadImage(
        imageView: ImageView,
        any: Any,
        flags1: Int,
        flags2: Int,
        action: Int,
        type: Int
    ): Boolean {
        return get().preloadImage(imageView, any, flags1, flags2, action, type)
    }

    fun preloadImageWithDefaults(
        imageView: ImageView,
        data: Any,
        flags: Int = 0,
        action: Int = 0,
        type: Int = 0
    ): Boolean {
        // The single flags value is passed as both flags1 and flags2, so the two flag positions
        // always match here.
        return preloadImage(imageView, data, flags, flags, action, type)
    }

    /** Loads [data] into [imageView] with no flags. */
    fun loadImage(imageView: ImageView, data: Any): Boolean = loadImage(imageView, data, 0, 0, 0, 0)

    companion object {
        // Kotlin's default lazy is synchronized, so instance() and getInstance() hand every caller
        // the same ImageLoader2.
        val lazyInstance = lazy { ImageLoader2() }

        init {
            // Decoded value is not used.
            StringCipher.decode(byteArrayOf(), 160)
        }

        @JvmStatic
        fun instance(): ImageLoader2 = lazyInstance.value

        @JvmStatic
        fun getInstance(): ImageLoader2 {
            return lazyInstance.value
        }
    }
}

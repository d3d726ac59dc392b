/*
 * Lets Glide load an image from one entry inside a zip archive, with ConditionCheck.iconPack as
 * the archive path and ConditionCheck.drawable as the entry name. Factory returns a fresh loader,
 * and buildLoadData pairs a cache key with a ZipEntryFetcher. The fetcher opens the archive, finds
 * the entry and hands its stream to the callback. It keeps both archive and stream in fields so
 * that cleanup can close them once Glide is done.
 */
package app.icon.loader

import android.content.res.Resources
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import app.platform.core.common.internal.logging.RuntimeLogger as Logger
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class ZipModelLoader : ModelLoader<ConditionCheck, InputStream> {
    override fun buildLoadData(
        model: ConditionCheck,
        width: Int,
        height: Int,
        options: Options,
    ): ModelLoader.LoadData<InputStream>? {
        // The cache key uses ConditionCheck's own equals and hashCode, so equal models share
        // cached results.
        return ModelLoader.LoadData<InputStream>(
            ObjectKey(model),
            ZipEntryFetcher(model)
        )
    }

    /**
     * Accepts every model, so any problem shows up later as a load failure in loadData.
     */
    override fun handles(model: ConditionCheck): Boolean {
        return true
    }

    class Factory : ModelLoaderFactory<ConditionCheck, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ConditionCheck, InputStream> {
            return ZipModelLoader()
        }

        override fun teardown() {
        }

    }

    class ZipEntryFetcher(val model: ConditionCheck) : DataFetcher<InputStream> {
        /**
         * Both fields stay null until loadData reaches the matching step, which is why cleanup
         * uses safe calls after an early failure.
         */
        var zipFile: ZipFile? = null
        var stream: InputStream? = null
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                // If the path is not a readable zip, ZipFile throws, the error goes to
                // onLoadFailed and zipFile stays null.
                val file = ZipFile(File(model.iconPack))
                zipFile = file
            } catch (t: Exception) {
                StringDecoder.decode(byteArrayOf(), 90)
                Logger.verbose(
                    TextDecoder.decode(byteArrayOf(), 223),
                    StringDecoder.decode(byteArrayOf(), 230),
                    t
                )
                callback.onLoadFailed(t)
                return
            }
            val entry: ZipEntry?
            try {
                // getEntry returns null instead of throwing for an absent name, so that case is
                // handled by the null check below.
                entry = zipFile!!.getEntry(model.drawable)
            } catch (t: Exception) {
                TextDecoder.decode(byteArrayOf(), 239)
                Logger.verbose(
                    TextDecoder.decode(byteArrayOf(), 35),
                    StringDecoder.decode(byteArrayOf(), 46) + model.drawable + TextDecoder.decode(byteArrayOf(), 101),
                    t
                )
                callback.onLoadFailed(t)
                return
            }
            if (entry == null) {
                val message = StringAppender.completeWith(
                    byteArrayOf(),
                    24,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 25)).append(model.drawable)
                )
                TextDecoder.decode(byteArrayOf(), 45)
                Logger.error(StringDecoder.decode(byteArrayOf(), 108), message, null)
                // An absent entry reaches the caller as Resources.NotFoundException carrying the
                // built message.
                callback.onLoadFailed(Resources.NotFoundException(message))
                return
            }
            val inputStream: InputStream
            try {
                inputStream = zipFile!!.getInputStream(entry)
            } catch (t: Exception) {
                TextDecoder.decode(byteArrayOf(), 96)
                Logger.verbose(
                    TextDecoder.decode(byteArrayOf(), 105),
                    StringDecoder.decode(byteArrayOf(), 196) + model.drawable + StringDecoder.decode(byteArrayOf(), 191),
                    t
                )
                callback.onLoadFailed(t)
                return
            }
            // Stored before onDataReady so cleanup can close it; every failure path returns before
            // this point.
            stream = inputStream
            callback.onDataReady(inputStream)
        }

        override fun cleanup() {
            try {
                // Each close has its own try, so a failure closing the stream still lets the
                // archive be closed.
                stream?.close()
            } catch (_: Exception) {
            }
            try {
                zipFile?.close()
            } catch (_: Exception) {
            }
        }

        override fun cancel() {
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        /**
         * LOCAL, since the bytes come from a file path.
         */
        override fun getDataSource(): DataSource {
            return DataSource.LOCAL
        }

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 217)
        }
    }


}

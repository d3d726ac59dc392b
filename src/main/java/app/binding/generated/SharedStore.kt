/*
 * Holds a lazily created shared map and several strings computed once when the object first loads.
 * isSupported returns false for any context.
 */
package app.binding.generated

import android.content.Context
import com.owh.r.StringDecoder as ByteDecoder
import com.owh.r.StringDecoder
import kotlin.jvm.JvmStatic

object SharedStore {

    // Each array is decoded in place before it is turned into a string
    private val DECODED_STR_1 = String(byteArrayOf().also { ByteDecoder.decode(it, 159) }, Charsets.UTF_8)
    private val DECODED_STR_2 = String(byteArrayOf().also { ByteDecoder.decode(it, 158) }, Charsets.UTF_8)
    private val DECODED_STR_3 = String(byteArrayOf().also { ByteDecoder.decode(it, 133) }, Charsets.UTF_8)
    /**
     * The map is created on first access and shared by every caller through this object.
     */
    val valueMap by lazy { HashMap<String, Any>() }
    private val DECODED_STR_4 = StringDecoder.decode(byteArrayOf(), 127)


    /**
     * Lets Java callers use SharedStore.isSupported without the INSTANCE reference.
     */
    @JvmStatic
    fun isSupported(context: Context): Boolean = false

}

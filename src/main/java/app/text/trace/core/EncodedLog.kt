package app.text.trace.core

import android.util.Log
import com.owh.r.StringDecoder

/**
 * Writes the text of a hidden string (nothing is decoded) followed by a message to [android.util.Log].
 */
object EncodedLog {

    @JvmStatic
    fun write(bytes: ByteArray, index: Int, tag: String, message: String) {
        Log.d(tag, StringDecoder.decode(bytes, index) + message)
    }
}

package app.util

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.base.kit.core.app.holder.ContextHolder
import app.ui.base.MessageUtil
import com.owh.r.StringDecoder

/** Text helpers for hidden strings (given as bytes and an index). */
object StringUtils {

    object StringAppender {

        // Logs an error: the hidden string is the tag, the message and the label follow.
        @JvmStatic
        fun ShowError(bytes: ByteArray, index: Int, message: String?, label: String?) {
            Log.e(StringDecoder.decode(bytes, index), message.orEmpty() + label.orEmpty())
        }

        // Shows the hidden string, the message and the label as a short toast, on the main thread.
        @JvmStatic
        fun ShowToast(bytes: ByteArray, index: Int, message: String?, label: String?) {
            val text = StringDecoder.decode(bytes, index) + message.orEmpty() + label.orEmpty()
            Handler(Looper.getMainLooper()).post {
                MessageUtil.ContextToastUtil.showToast(ContextHolder.provider.context(), text)
            }
        }
    }
}

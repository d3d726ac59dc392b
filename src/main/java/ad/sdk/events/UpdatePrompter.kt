/*
 * Provides two static helpers that read shared app state. showWhenResumed opens a non-cancelable
 * FullscreenLoaderActivity screen through ActivityLauncher, but only for a FragmentActivity that
 * is alive and resumed; any other input is logged or silently ignored. getSplitSegment reads the
 * code of the current item in AdConfigHolder, splits it on a decoded separator and returns the
 * requested zero-based piece. It returns an empty string and logs when the item, its code or that
 * piece is missing. The companion's init block runs one decode when the class first loads.
 */
package ad.sdk.events

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.bootstrap.LogHelper
import app.logging2.AdCall
import app.navigation.AdConfigHolder
import app.ads.shared.core.model.log.LogLevel
import app.settings.holder.ActivityLauncher
import app.text.decode.ByteStringDecoder
import app.util.text.StringAppender
import com.owh.r.StringDecoder
import com.grid.FullscreenLoaderActivity

class UpdatePrompter {
    companion object {
        // 类加载时调用一次解码
        init {
            ByteStringDecoder.decode(byteArrayOf(), 41)
        }

        @JvmStatic
        fun showWhenResumed(activity: Context?) {
            if (activity == null) {
                LogHelper.logInfo(StringDecoder.decode(byteArrayOf(),
                    118), StringDecoder.decode(byteArrayOf(), 123))
                return
            }
            // A non-activity Context, such as an application context, goes to the else branch and
            // is only logged.
            if (activity is FragmentActivity) {
                // 仅在 Activity 未销毁、未结束且处于 RESUMED 时继续
                if (activity.isDestroyed || activity.isFinishing) return
                if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return

                // 就地解码字节串
                val bytes = byteArrayOf()
                // The loop runs from the end so that each byte is XORed with its predecessor
                // before that predecessor changes; the first byte has no predecessor and is XORed
                // with 27 instead.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (27 xor bytes[0].toInt()).toByte()
                val decoded = String(bytes, Charsets.UTF_8)

                ActivityLauncher.launchItemWrapped(activity, FullscreenLoaderActivity.LaunchParams(decoded)
                        .apply { cancelable = false }, true, CacheClearConsumer)
            } else {
                LogHelper.logInfo(StringDecoder.decode(byteArrayOf(),
                    206), ByteStringDecoder.decode(byteArrayOf(), 126) + activity + StringDecoder.decode(byteArrayOf(), 46))
            }
        }

        /**
         * @param section 想获取的字段是第几段
         */
        @JvmStatic
        fun getSplitSegment(section: Int): String {
            val config = AdConfigHolder.getInstance().currentItem
            if (config == null) {
                AdCall.log(LogLevel.INFO, ByteStringDecoder.decode(byteArrayOf(),
                    33), StringDecoder.decode(byteArrayOf(), 12))
                return ""
            }

            val key = config.info?.code
            if (key.isNullOrEmpty()) {
                AdCall.log(LogLevel.INFO, StringDecoder.decode(byteArrayOf(),
                    177), StringDecoder.decode(byteArrayOf(), 185))
                return ""
            }

            val splitArray = key.split(StringDecoder.decode(byteArrayOf(),
                125))
            // Sections are zero-based: if the code splits into 3 pieces, sections 0 to 2 return a
            // piece and section 3 falls through to the log below.
            if (splitArray.size - 1 >= section) {
                return splitArray[section]
            }

            // The log message records the requested section and the actual piece count, closed
            // with ']'.
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 206, builder, section)
            AdCall.log(LogLevel.INFO, StringDecoder.decode(byteArrayOf(),
                155), builder.append(ByteStringDecoder.decode(byteArrayOf(), 129)).append(splitArray.size).append(']').toString())
            return ""
        }
    }
}

/*
 * Opens a URL string as a link by sending an implicit intent through a stored or supplied context.
 * If nothing is launched, it passes the parsed Uri to a callback instead. The context field starts
 * as the application context and is replaced by any context passed to open, so later calls reuse
 * it. A logger with a fixed tag is looked up on each use.
 */
package app.databinding6

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.binding.mapper2.AppGlobals
import app.logging.Logger
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference

class DeepLinkLauncher(val callback: Consumer<Uri>) {
    var context: Context? = AppGlobals.contextProvider.appContext()
        private set

    /**
     * Returns 0 when an activity was started for the link, 1 when nothing was launched
     * and 2 when starting the activity failed. For any non-zero result the parsed uri
     * is passed to [callback].
     */
    fun open(url: String, context: Context? = null): Int {
        // Starts at 1 and changes only to 0 after startActivity succeeds, or to 2 when it throws.
        var state = 1

        // Empty URLs and unparsable ones return 1 without calling the callback.
        if (url.isEmpty()) {
            return 1
        }

        val uri: Uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            logger().warn(StringDecoder.decode(byteArrayOf(), 177) + url)
            return 1
        }

        logger().debug(StringDecoder.decode(byteArrayOf(), 81) + url)

        // If the scheme matches either decoded value, no launch is tried: state stays 1 and the
        // callback gets the Uri. A null scheme matches neither value.
        if (!uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 161), ignoreCase = true)
            && !uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 21), ignoreCase = true)
        ) {
            if (context != null) {
                // get() returns the same context right away, so the field holds the passed context
                // itself.
                this.context = WeakReference(context).get()
            }

            val appContext = this.context

            // With no context, state stays 1 and the callback runs.
            if (appContext != null) {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 214))

                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (appContext !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                intent.addCategory(StringCipher.decode(byteArrayOf(), 167))
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 87))
                intent.data = uri

                try {
                    appContext.startActivity(intent)
                    state = 0
                } catch (e: Exception) {
                    logger().error(StringDecoder.decode(byteArrayOf(), 159) + url)
                    state = 2
                }
            }
        }

        // For example, a successful launch returns 0 and skips the callback, while a launch that
        // throws returns 2 and still calls it.
        if (state != 0) {
            callback.accept(uri)
        }

        return state
    }

    fun logger(): Logger.TaggedLogger {
        return Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 21))
    }
}

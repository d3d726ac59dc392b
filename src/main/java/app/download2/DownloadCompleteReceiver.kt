/*
 * Reacts to download broadcasts: for one action, a positive task id has its task looked up and
 * handled through DownloadComponent; a second action only logs the id, and a third does nothing.
 * DownloadModuleImpl creates this receiver and registers it, using the registered flag so that
 * registration runs only once.
 */
package app.download2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.owh.r.StringDecoder as StringCodec
import app.logging.Logger
import com.owh.r.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class DownloadCompleteReceiver(context: Context) : BroadcastReceiver() {
    val appContext: Context = context.applicationContext
    /**
     * DownloadModuleImpl flips this through compareAndSet, so each instance is registered at most
     * once.
     */
    val registered = AtomicBoolean(false)

    override fun onReceive(context: Context?, intent: Intent?) {
        val ctx = context ?: return
        val intent = intent ?: return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 17) -> {
                // A missing extra gives the -1 default, which fails the positive check, so nothing
                // is handled.
                val taskId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 111), -1)
                if (taskId > 0) {
                    downloadDao.info(StringCodec.decode(byteArrayOf(), 146) + taskId)
                    val task = DownloadComponent.findTask(taskId)
                    DownloadComponent.handleTask(task)
                }
            }
            StringCodec.decode(byteArrayOf(), 145) -> {
                val taskId = intent.getLongExtra(StringCodec.decode(byteArrayOf(), 249), -1)
                if (taskId > 0) {
                    downloadDao.debug("", StringCodec.decode(byteArrayOf(), 6) + taskId)
                }
            }
            StringCodec.decode(byteArrayOf(), 72) -> {
                // registered, but nothing to do for this action
            }
        }
    }

    val downloadDao: Logger.TaggedLogger
        get() = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 22))
}

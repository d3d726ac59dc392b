/*
 * A background job that, when run, hands off to FlagController.refresh on the main thread, where
 * refresh must run, and reports success without waiting for refresh to finish.
 */
package app.flags.check

import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import app.work.jobs.AbstractPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RefreshWorker : AbstractPolicy() {

    override suspend fun checkSuspended(): Boolean {
        Logger.logWarning(TextDecoder.decode(byteArrayOf(), 46))
        GlobalScope.launch(Dispatchers.Main) { FlagController.refresh() }
        return true
    }

    override fun computeDelay(attempt: Int): Long = 0L

    override fun isActive(): Boolean = false
}

/*
 * Waits 5000 ms when the network is connected, or 0 ms when it is not, then calls finish on the
 * owning RequestController with true.
 */
package app.permission.rx

import app.bootstrap.LogHelper
import app.pkginfo.IxdaRoProvider as ConnectivityUtils
import com.owh.r.StringDecoder as TextCipher
import app.ui.base.ApplicationHolder
import com.owh.r.StringDecoder

class TimeoutDismissTask(private val owner: RequestController) {
    suspend fun run() {
        val isConnected = ConnectivityUtils.isNetworkConnected(ApplicationHolder.component.application)
        val timeout = if (isConnected) 5000L else 0L
        LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 105) + timeout)
        // delay suspends and can be cancelled, so cancelling the calling coroutine during the wait
        // skips the finish call.
        kotlinx.coroutines.delay(timeout)
        owner.finish(TextCipher.decode(byteArrayOf(), 12), true)
    }
}

package app.device.coroutine

import app.lifecycle.await.ContextToastUtil
import app.network.coroutine.SessionRepository
import com.owh.r.StringDecoder as TextDecoder

/**
 * @param sessionHolder Provides the context for the toast.
 */
class RefreshJob(
    private val sessionHolder: ColorLoadLambda,
) {
    /**
     * Refreshes the account, then shows a toast.
     */
    suspend fun run() {
        SessionRepository.getInstance().refreshAccount(true)
        ContextToastUtil.showToast(
            sessionHolder.hostContext(),
            TextDecoder.decode(byteArrayOf(), 74),
        )
    }
}

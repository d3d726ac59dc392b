/*
 * Handles back presses for the host activity: the throttle timer's result for a 2000 window
 * decides whether to show a toast or to stop handling back presses and finish the host.
 */
package app.core.support

import androidx.activity.OnBackPressedCallback
import app.databinding6.ThrottleTimer
import app.ui.base.MessageUtil
import app.ui.base.BaseActivity2
import com.owh.r.StringDecoder

class BackPressCallback(val host: BaseActivity2) : OnBackPressedCallback(true) {

    val backPressTimer = ThrottleTimer()
    override fun handleOnBackPressed() {
        val result = backPressTimer.acquire(2000)
        if (result != -1L) {
            MessageUtil.ContextToastUtil.showToast(
                host,
                StringDecoder.decode(byteArrayOf(), 236)
            )
        } else {
            // Disabling first means later back presses no longer reach this callback.
            isEnabled = false;
            host.finishActivity()
        }
    }
}

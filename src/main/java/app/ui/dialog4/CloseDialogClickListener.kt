/*
 * Handles a dialog button click by dispatching an analytics event, storing the current time,
 * showing a toast and then closing the owner's activity with no transition animation.
 */
package app.ui.dialog4

import android.content.DialogInterface
import app.init.callback.screen.ScreenEvents
import app.storage.mmkv.MmkvLongStore
import app.task.AnalyticsTracker as AdManagerHub
import app.ui.base.BaseActivity
import app.lifecycle.await.ContextToastUtil
import com.owh.r.StringDecoder

class CloseDialogClickListener(
    @JvmField val owner: AdController
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // The safe cast gives null when the owner's activity is not a BaseActivity, so the event,
        // timestamp and toast still happen but nothing is closed.
        val activity = owner.activity as? BaseActivity
        // Create the shared hub on first use
        if (AdManagerHub.instance == null) {
            AdManagerHub.instance = AdManagerHub()
        }
        AdManagerHub.instance!!.dispatch(ScreenEvents.current, StringDecoder.decode(byteArrayOf(), 144))
        MmkvLongStore.getInstance().putLongSecond(System.currentTimeMillis())
        ContextToastUtil.showFragmentToast(owner, StringDecoder.decode(byteArrayOf(), 115))
        activity?.overridePendingTransition(0, 0)
        activity?.finish()
    }

}

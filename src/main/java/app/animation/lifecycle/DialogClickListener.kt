/*
 * Handles a dialog button press on the splash fragment by storing the current time, showing a
 * toast on the fragment, then finishing the host activity without a transition.
 */
package app.animation.lifecycle

import android.content.DialogInterface
import app.lifecycle.await.ContextToastUtil
import app.storage.mmkv.MmkvLongStore
import app.ui.base.BaseActivity
import com.owh.r.StringDecoder

class DialogClickListener(
    @JvmField val host: SplashAnimationFragment
) : DialogInterface.OnClickListener {

    /**
     * Neither the dialog nor the button index is read, so every button takes the same path.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        val now = System.currentTimeMillis()

        MmkvLongStore.getInstance().putLongSecond(now)
        ContextToastUtil.showFragmentToast(host, StringDecoder.decode(byteArrayOf(), 180))

        // Close the host screen without a transition animation
        (host.activity as? BaseActivity)?.apply {
            overridePendingTransition(0, 0)
            finish()
        }
    }
}

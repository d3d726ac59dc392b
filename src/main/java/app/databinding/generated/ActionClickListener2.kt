/*
 * On each click, logs an action, sends a decoded message over the app channel, then calls
 * observeResult on the host's pending dialog with its fragment manager.
 */
package app.databinding.generated

import android.view.View
import app.feature.core.runtime.host.App
import app.storage.AnalyticsLogger
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder
import com.melberen.text.DetailFragment

class ActionClickListener2(val host: DetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.apply {
            AnalyticsLogger.logAction(StringDecoder.decode(byteArrayOf(), 121)) // Track action
            App.instance.channel().send(StringCodec.decode(byteArrayOf(), 103))
            // Nothing happens here when pendingDialog is null.
            pendingDialog?.observeResult(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 200))
        }
    }
}

/*
 * On click, logs an analytics event and then switches the fragment's ConnectionViewModel toggle
 * on.
 */
package app.ui.feed.actions

import android.view.View
import app.analytics.events.EventReporter
import app.cache.viewmodel.ConnectionViewModel
import com.owh.r.StringDecoder as TextDecoder

class ModelToggleClickListener(
    val fragment: DayCountFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventReporter.instance.logEvent(TextDecoder.decode(byteArrayOf(), 95))
        (fragment.mModel as ConnectionViewModel).setToggle(true)
    }
}

/*
 * Same flow as the other opener: record an analytics event, then navigate from the host activity
 * to a decoded route, using different decode arguments.
 */
package app.home.list

import android.view.View
import app.analytics.events.EventReporter.trackEventWithValueA
import app.home.list.HomeFragment as ParentFragment
import app.permission.rx.ArouterNavigator
import com.owh.r.StringDecoder

class OpenActivityWithFragmentClickListener(private val fragment: ParentFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        trackEventWithValueA(StringDecoder.decode(ByteArray(0), 29))
        // Tracking runs first, so the event is recorded even if navigation throws.
        ArouterNavigator.navigate(fragment.requireActivity(), StringDecoder.decode(ByteArray(0), 189))
    }
}

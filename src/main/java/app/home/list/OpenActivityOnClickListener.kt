/*
 * Click handler that logs an analytics event, then navigates from the home fragment's activity to
 * a route; both strings come from StringDecoder.
 */
package app.home.list

import android.view.View
import app.analytics.events.EventReporter.trackEventWithValueA
import com.owh.r.StringDecoder as TextDecoder
import app.permission.rx.ArouterNavigator

class OpenActivityOnClickListener(private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        trackEventWithValueA(TextDecoder.decode(ByteArray(0), 144))
        // requireActivity throws if the fragment is not attached.
        ArouterNavigator.navigate(fragment.requireActivity(), TextDecoder.decode(ByteArray(0), 126))
    }
}

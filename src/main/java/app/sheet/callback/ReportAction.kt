/*
 * When invoked as a no-argument function, it logs one analytics event and opens a route using the
 * held fragment's context.
 */
package app.sheet.callback

import app.task.AnalyticsTracker
import app.permission.rx.ArouterNavigator
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class ReportAction(private val fragment: BaseListFragment) : () -> Unit {
    override fun invoke() {
        // Creates the shared tracker only if none exists, so repeated invocations reuse one
        // instance.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        AnalyticsTracker.instance!!.logEvent(StringDecoder.decode(byteArrayOf(), 48),
            TextDecoder.decode(byteArrayOf(), 12))
        // requireContext throws if the fragment is detached when this runs.
        ArouterNavigator.open(fragment.requireContext(), StringDecoder.decode(byteArrayOf(), 73))
    }

}

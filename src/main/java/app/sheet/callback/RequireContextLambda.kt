/*
 * Creates the shared AnalyticsTracker if none exists, records an event, then navigates to a route
 * from the fragment's context.
 */
package app.sheet.callback

import app.permission.rx.ArouterNavigator
import com.owh.r.StringDecoder as TextDecoder
import app.task.AnalyticsTracker
import com.owh.r.StringDecoder

internal class RequireContextLambda(private val fragment: BaseListFragment) : () -> Unit {
    override fun invoke() {
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        AnalyticsTracker.instance!!.track(TextDecoder.decode(byteArrayOf(), 210), TextDecoder.decode(byteArrayOf(), 251))
        // Throws IllegalStateException if the fragment is detached.
        val context = fragment.requireContext()
        ArouterNavigator.navigate(context, StringDecoder.decode(byteArrayOf(), 159))
    }
}

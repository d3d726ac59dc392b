/*
 * On each resume, runs the parent's resume logic, then makes sure one shared analytics tracker
 * exists.
 */
package app.flow.handler

import app.ad.host.AdHostActivity
import app.task.AnalyticsTracker

open class ResumeHandler : AdHostActivity() {

    override fun onResume() {
        super.onResume()
        // Create the shared tracker on first resume
        if (AnalyticsTracker.instance == null) {
            // Later resumes see a non-null instance and keep this tracker instead of replacing it.
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        AnalyticsTracker.instance!!
    }
}

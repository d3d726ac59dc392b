package app.decode.handler

import app.logging.Logger
import app.media.model2.ResultConsumer
import app.media.result.ResultEvent
import com.stats.events.EventTracker

/**
 * The outcome of the app info page's native ad, handled as [Resource] handles it (status 3: tracked under the shown
 * app's package; status 4: logged with it). [Resource] itself steps through states named by hidden strings, which are
 * empty here, so it never leaves its first step; this callback takes its place on the page.
 */
class AdInitCallback(private val fragment: AppInfoFragment) : ResultConsumer<ResultEvent> {
    override fun accept(value: ResultEvent) {
        val packageName = fragment.viewModel.appInfo.packageName
        when (value.status.ordinal) {
            3 -> EventTracker.track(packageName, mapOf<String, Any>(TAG to value.status.name))
            4 -> Logger.log(TAG, "${value.status.name} ${value.tag} $packageName")
        }
    }

    companion object {
        const val TAG = "AppInfoAd"
    }
}

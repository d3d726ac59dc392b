/*
 * Periodic job that loads a page of ad items, keeps at most the first eight, and stores them with
 * a status code and first label in the stats widget's shared state. It then redraws the widget on
 * the main thread. computeDelay sets a fixed interval between runs, and checkSuspended does the
 * work on each run.
 */
package app.sync.refresh

import app.main.common.base.shared.tags.LogTags
import app.media.model2.Resource
import app.work.jobs.AbstractPolicy
import app.widget.core.InstanceHolder
import app.widget.provider.WidgetUpdater
import app.pages.loader.PageLoader
import app.ad.cpu.model.BaseAdItem
import com.owh.r.StringDecoder as TextDecoder
import com.widget.stats.StatsWidgetProvider
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataRefreshWorker : AbstractPolicy() {

    companion object {
        init {
            // Decoded once when the class is loaded
            TextDecoder.decode(byteArrayOf(), 76)
        }
    }

    override fun computeDelay(runAttemptCount: Int): Long {
        // Makes sure the shared instance exists
        InstanceHolder.instance
        // Refresh every 10 minutes (600000 ms)
        return 600000L
    }

    override suspend fun checkSuspended(): Boolean {
        LogTags.LogLevel.d(TextDecoder.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 167))

        // The cast is unchecked, and a null data or item list leaves list null.
        val resource = PageLoader.getInstance().load() as Resource<BaseAdItem>
        val data = resource.data

        val list = data?.adItems?.let {
            // Caps the list at eight: twelve items keep indices 0 to 7, while five items pass
            // through unchanged.
            if (it.size > 8) it.subList(0, 8) else it
        }

        val state = StatsWidgetProvider.getState()
        // Status 2 marks a null or empty list, and 3 marks at least one item.
        state.statusCode = if (list.isNullOrEmpty()) 2 else 3
        state.items = list
        // The label falls back to an empty string when there is no first item or its label is
        // null.
        state.firstLabel = list?.getOrNull(0)?.label ?: ""

        // Update UI after data refresh
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
            WidgetUpdater.notifyDataChanged()
        }
        return true
    }
}

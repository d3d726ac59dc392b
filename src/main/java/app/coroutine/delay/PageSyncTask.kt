package app.coroutine.delay

import app.appinfo.model.PageCacheEntry
import kotlinx.coroutines.CoroutineScope

class PageSyncTask(private val cache: BatterySettingsPage, private val maxAge: Long, private val limit: Int,
                   private val expiry: Long) {

    suspend operator fun invoke(scope: CoroutineScope): Int {
        // Remove every entry returned for the expiry cutoff, one at a time
        for (stale in BatterySettingsPage.daoOf(cache).getOlderThan(expiry)) {
            BatterySettingsPage.daoOf(cache).delete(stale)
        }

        // Record the new entry
        BatterySettingsPage.daoOf(cache).insertAll(PageCacheEntry(maxAge, limit))

        val entries = BatterySettingsPage.daoOf(cache).getAll()
        // A null or empty result gives -1.
        if (entries == null || entries.size == 0) {
            return -1
        }

        // Distance between the highest stored page index and the requested one
        val latest = entries.maxByOrNull { it.pageIndex } ?: return -1
        // Negative when limit exceeds the highest stored pageIndex, e.g. pageIndex 5 with limit 8
        // gives -3.
        return latest.pageIndex - limit
    }
}

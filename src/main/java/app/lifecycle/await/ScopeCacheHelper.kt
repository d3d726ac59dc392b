/*
 * Looks up a token in a lazily created shared AnalyticsTracker and writes any hit back with save;
 * a miss is returned as null cast to T.
 */
package app.lifecycle.await

import app.task.AnalyticsTracker

object ScopeCacheHelper {
    inline fun <T> resolve(tracker: AnalyticsTracker, token: Any): T {
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        val storage = AnalyticsTracker.instance!!
        val cached = storage.lookup(token) as T?
        if (cached != null) storage.save(token, cached)
        return cached as T
    }
}

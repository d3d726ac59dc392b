package app.usage.worker

import app.logging.Logger

/** What the daily usage check ([UsageResolver]) works with: its logger, the key of its day count, its label. */
object Resource {
    @JvmField
    val taggedLogger: Logger.TaggedLogger = Logger.getOrCreateLogger(UsageWorker::class.java.simpleName)

    /** The key under which [app.cache.data.CacheStore] keeps the count of days the app was used. */
    const val cacheKey = "usage_day_count"

    /** The label of the check's future, shown when the work is inspected. */
    val currentResult: Any get() = UsageWorker::class.java.name
}

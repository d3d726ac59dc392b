package app.cache.loader.worker

import app.sdk.network.model.RiskConfig

/** The last time sync (app.cache.loader.TimestampSyncJob): the time it fetched and the config it ran for. */
object TimestampStore {
    @Volatile
    var timestamp: Long = 0L

    @Volatile
    var appConfig: RiskConfig? = null
}

package app.cache.loader

import app.sdk.network.model.RiskConfig
import network.timesync.NetworkClock

/**
 * Fetches the server's time for the config's sync (the network clock's remote refresh); 0 when it can't be had.
 */
suspend fun RiskConfig.fetchTimeOffset(): Long = NetworkClock.instance.refreshOffset()

package app.debug.info.monitor

import app.sdk.network.model.RiskConfig

/**
 * The risk check's state that the debug panel (DebugInfoFragment) shows: the time (in seconds) from which the
 * check is in force, the number of rule groups it holds and the last risk reply (null until one came).
 */
object AdInitListener {
    @JvmField
    var triggerTimeSeconds: Long = 0L

    @JvmField
    var groups: Int = 0

    @JvmField
    var riskInfo: RiskConfig? = null
}

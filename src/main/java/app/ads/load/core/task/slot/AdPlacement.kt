package app.ads.load.core.task.slot

/** An ad loaded by the SDK: the ad network ([platform]) and the unit it came from. */
data class AdPlacement(val platform: String, val unitId: String)

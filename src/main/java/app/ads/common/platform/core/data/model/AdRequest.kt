package app.ads.common.platform.core.data.model

/** A request for the ads of one slot, by the slot's id. */
data class AdRequest(val id: String)

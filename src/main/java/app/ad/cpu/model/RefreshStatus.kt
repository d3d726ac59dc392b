package app.ad.cpu.model

import app.navigation.model.ParcelableModel

/**
 * What the stats widget shows: the last refreshed items and how the refresh went
 * (statusCode 2 = nothing came back, 3 = items came back; pending 1 = a refresh is on its way).
 */
class RefreshStatus {
    var label: String = ""
    var items: List<ParcelableModel>? = null
    var pending: Int = 0
    var statusCode: Int = 0

    /** [statusCode], as the widget list names it. */
    val stateCode: Int get() = statusCode
    var firstLabel: String = ""
}

/*
 * Gson-mapped report event settings holding counters, an action time, an action type and other
 * string values. Two boolean properties compare a counter against a fixed decoded value,
 * parseActionType turns the stored action type into an integer, and equality, hashing and the text
 * form cover all six fields.
 */
package app.config8

import com.google.gson.annotations.SerializedName

class ReportEvent {

    @SerializedName("atCtr")
    private var atCounter: String ? = null

    @SerializedName("atTime")
    var atTime: Long = 0
        private set

    /**
     * Unlike atCounter, the remaining string fields start from decoded values, which stay in place
     * when the JSON lacks the matching key.
     */
    @SerializedName("reportCtr")
    private var reportCounter: String? = app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  32)

    @SerializedName("actType")
    private var actionType: String = com.owh.r.StringDecoder.decode(byteArrayOf(),  223)

    @SerializedName("sfCtr")
    var sfCounter: String? = com.owh.r.StringDecoder.decode(byteArrayOf(),  150)
        private set

    @SerializedName("scit")
    var scitInfo: String? = app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  181)
        private set

    val isReportCounterSet get() = reportCounter == app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  192)
    val isAtCounterMatch   get() = atCounter == com.owh.r.StringDecoder.decode(byteArrayOf(),  201)

    /**
     * Returns 0 instead of throwing when actionType is not a valid integer: "3" gives 3, while ""
     * or "3a" gives 0.
     */
    fun parseActionType(): Int = try {
        actionType.toInt()
    } catch (e: Exception) {
        0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportEvent) return false

        if (atCounter != other.atCounter) return false
        if (atTime != other.atTime) return false
        if (reportCounter != other.reportCounter) return false
        if (actionType != other.actionType) return false
        if (sfCounter != other.sfCounter) return false
        if (scitInfo != other.scitInfo) return false

        return true
    }

    /**
     * Mixes all six fields with the factor 31, treating null strings as 0, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = atCounter?.hashCode() ?: 0
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCounter?.hashCode() ?: 0)
        result = 31 * result + actionType.hashCode()
        result = 31 * result + (sfCounter?.hashCode() ?: 0)
        result = 31 * result + (scitInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  18) + atCounter + app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  123) + atTime + app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  20) + reportCounter + com.owh.r.StringDecoder.decode(byteArrayOf(),  228) + actionType +
                com.owh.r.StringDecoder.decode(byteArrayOf(),  15) + sfCounter + app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  138) + scitInfo + ")"
    }
}

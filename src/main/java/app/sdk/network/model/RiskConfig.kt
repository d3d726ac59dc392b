/*
 * Gson-mapped risk settings: a string score, a list of DangerItem entries and two flags that
 * default to false. Calling ensureDangerList after parsing replaces a null list, which Gson can
 * produce despite the non-null type.
 */
package app.sdk.network.model

import com.owh.r.StringDecoder as EncodedStrings
import com.google.gson.annotations.SerializedName

data class RiskConfig(
    @SerializedName("score")
    var score: String,

    @SerializedName("dangerList")
    var dangerList: MutableList<DangerItem>,

    @SerializedName("isWhiteUser")
    var whiteUser: Boolean = false,

    @SerializedName("hasOnlineCfg")
    var hasOnlineCfg: Boolean = false,
) {
    /** Gson leaves a missing list null: make it an empty one. */
    @Suppress("SENSELESS_COMPARISON")
    fun ensureDangerList() {
        if (dangerList == null) dangerList = mutableListOf()
    }

    /**
     * A score of "30" gives 30, while "abc" gives 0.
     */
    fun getScoreAsInt(): Int = score?.toIntOrNull() ?: 0

    override fun toString(): String =
        EncodedStrings.decode(byteArrayOf(), 232) + score + EncodedStrings.decode(byteArrayOf(), 68) + dangerList + ")"
}

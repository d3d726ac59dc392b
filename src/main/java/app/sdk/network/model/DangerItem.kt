/*
 * Holds one Gson-mapped entry made of a key and a string score; getScoreAsInt turns the score into
 * a number, and toString builds a labelled text form from both fields.
 */
package app.sdk.network.model

import com.owh.r.StringDecoder as EncodedStrings
import app.util.text.StringAppender as StringUtils
import com.google.gson.annotations.SerializedName
import com.owh.r.StringDecoder

data class DangerItem(
    @SerializedName("key") val key: String?,
    @SerializedName("score") val score: String?
) {
    /**
     * A null or non-numeric score gives 0: "12" gives 12, while "1.5" or null gives 0.
     */
    fun getScoreAsInt(): Int {
        return try {
            score?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(EncodedStrings.decode(byteArrayOf(), 143)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 40)).append(score)
        return StringUtils.appendDecodedAndBuild(byteArrayOf(), 104, builder)
    }
}

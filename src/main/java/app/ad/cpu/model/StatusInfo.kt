/*
 * Serializable status record read by Gson. The JSON key name fills status, and the JSON key status
 * fills statusName. toString finishes through a builder helper that appends more decoded text.
 */
package app.ad.cpu.model

import app.strings.build.CipherStringBuilder as BuilderStrings
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 状态信息, isSuccess 比对 status 字段与解码出的常量.
class StatusInfo : Serializable {

    @SerializedName("name")
    val status: String = ""

    @SerializedName("c")
    val statusCode: String = ""

    @SerializedName("status")
    val statusName: String = ""

    /**
     * True only when statusName equals one decoded constant. status and statusCode play no part in
     * this check.
     */
    val isSuccess: Boolean
        get() = this.statusName == StringDecoder.decode(byteArrayOf(), 130)

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 134))
        sb.append(this.status)
        sb.append(TextDecoder.decode(byteArrayOf(), 234))
        sb.append(this.statusCode)
        sb.append(TextDecoder.decode(byteArrayOf(), 245))
        sb.append(this.statusName)
        return BuilderStrings.appendDecoded(byteArrayOf(), 247, sb)
    }
}

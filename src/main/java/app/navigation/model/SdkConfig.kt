/*
 * Holds an SDK configuration identified by an immutable key, with a mutable result info, tag,
 * token and an optional content-feed app id. The nested ResultInfo and AppIdInfo map the JSON
 * names "appid" and "code" through Gson's SerializedName. AppIdInfo keeps its id private and
 * exposes it only through appId().
 */
package app.navigation.model

import com.google.gson.annotations.SerializedName
import app.common.util.text.codec.TextDecoder
import com.owh.r.StringDecoder

class SdkConfig(val key: String) {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 108)
            TextDecoder.decode(byteArrayOf(), 73)
            StringDecoder.decode(byteArrayOf(), 134)
        }
    }

    var info: ResultInfo? = null

    var tag: String = ""

    var token: String = StringDecoder.decode(byteArrayOf(), 188)

    /** The app id of the content (CPU) feed, when the config has one. */
    var cpuConfig: AppIdInfo? = null

    /**
     * 结果信息
     */
    data class ResultInfo(
        @SerializedName("appid")
        val appId: String? = null,
        @SerializedName("code")
        val code: String,
    )

    data class AppIdInfo(
        @SerializedName("appid")
        private val appId: String? = null,
    ) {
        fun appId(): String? = appId
    }
}

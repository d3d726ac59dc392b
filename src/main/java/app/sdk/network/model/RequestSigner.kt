/*
 * Builds signed request strings from a list of name/value pairs. buildCommonParams supplies five
 * identity pairs taken from the app config. sign sorts the list by key and joins the pairs that
 * have values. It appends the configured appKey, takes the MD5 hex of that text, adds it as one
 * more pair and returns the URL-safe Base64 of the full join. sign changes the list it is given,
 * both sorting it and appending to it. The config is read through SdkState.configReader on every
 * call.
 */
package app.sdk.network.model

import android.annotation.SuppressLint
import com.owh.r.StringDecoder as EncodedStrings
import app.common.util.text.StringUtils
import app.sdk.SdkState
import app.sdk.info.AppInfo
import app.sdk.info.getAppInfo
import app.cache.sync.KeyValueStore
import app.sdk.sync.scheduleSync
import com.owh.r.StringDecoder
import okio.ByteString

object RequestSigner {
    private val cacheKey = EncodedStrings.decode(byteArrayOf(), 61)

    /** 读取当前应用配置，供签名与公共参数共用。 */
    private fun getConfig(): AppInfo? = SdkState.configReader?.getAppInfo()

    /**
     * 对给定参数进行签名，返回编码后的请求串。
     *
     * * 按键排序后拼接值非空的 `k=v`；
     * * 在末尾附加应用密钥组成待签名串，计算 MD5；
     * * 将签名附加到参数列表，再次拼接后进行 URL 安全的 Base64 编码。
     *
     * 参数：
     * * `params`：待签名的参数列表。
     */
    fun sign(params: MutableList<Pair<String, String>>): String {
        // Sort by key ascending.
        params.sortWith(ParamKeyComparator)
        val sb = StringUtils.builderOf(joinParams(params, true)).append(EncodedStrings.decode(byteArrayOf(), 94))
        // When getConfig() returns null, StringBuilder appends the four characters null here, and
        // they become part of the MD5 input.
        sb.append(getConfig()?.appKey)
        val md5Source = sb.toString()
        KeyValueStore.store.scheduleSync(cacheKey, StringDecoder.decode(byteArrayOf(), 130) + md5Source)
        // okio hashes the UTF-8 bytes and renders the 16-byte digest as 32 lowercase hex
        // characters.
        val sign = ByteString.encodeUtf8(md5Source).md5().hex()
        // The pair is added after sorting, so the signature sits last in the final join rather
        // than in key order.
        params.add(Pair(StringDecoder.decode(byteArrayOf(), 166), sign))
        // This join keeps every pair, including ones with empty values that the signing join left
        // out.
        val finalStr = joinParams(params, false)
        scheduleSync(cacheKey, StringDecoder.decode(byteArrayOf(), 203) + finalStr)
        // base64Url uses the URL-safe alphabet, with - and _ in place of + and /.
        return ByteString.encodeUtf8(finalStr).base64Url()

    }

    // Compares keys by String.compareTo (UTF-16 code unit order); null entries sort last.
    private object ParamKeyComparator : Comparator<Pair<String, String>?> {
        override fun compare(a: Pair<String, String>?, b: Pair<String, String>?): Int = when {
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    }

    private object ParamFormatter : (Pair<String, String>) -> String {
        override fun invoke(p: Pair<String, String>): String = "${p.first}=${p.second}"
    }

    /**
     * For signing, pairs with empty values and one excluded key are dropped; otherwise every pair
     * is kept. With [("a","1"),("b",""),("c","3")], the signing join holds only a and c, and the
     * other join holds all three.
     */
    private fun joinParams(params: List<Pair<String, String>>, forSigning: Boolean): String {
        val items = if (forSigning) {
            params.filter { !it.second.isNullOrEmpty() && it.first != EncodedStrings.decode(byteArrayOf(), 194) }
        } else {
            params
        }
        return items.joinToString(EncodedStrings.decode(byteArrayOf(), 177), transform = ParamFormatter)
    }

    /**
     * 构建默认公共参数（用户标识、设备号、应用标识、渠道与版本），用于签名前填充。
     */
    @SuppressLint("HardwareIds")
    fun buildCommonParams(): MutableList<Pair<String, String>> {
        // Each value reads the config again; a missing config or field becomes an empty string,
        // which sign then leaves out of the MD5 text.
        val commons = mutableListOf(
            Pair(EncodedStrings.decode(byteArrayOf(), 230), getConfig()?.uid ?: ""),
            Pair(EncodedStrings.decode(byteArrayOf(), 77), getConfig()?.deviceId ?: ""),
            Pair(EncodedStrings.decode(byteArrayOf(), 173), getConfig()?.appId ?: ""),
            Pair(StringDecoder.decode(byteArrayOf(), 140), getConfig()?.channel ?: ""),
            Pair(StringDecoder.decode(byteArrayOf(), 248), getConfig()?.version ?: "")
        )
        return commons
    }

}

/*
 * Fills the inherited label cache from a remote JSON string list and formats each key as a pair.
 * Keys found in the lowercased list get one decoded marker and all others get another; toString
 * maps each marker to one of two decoded outputs and joins the pairs.
 */
package app.ad.config

import app.ad.config.AbstractLabelMap as AbstractSettings
import app.config8.RemoteConfig
import app.util.crypt.StringCipher
import app.util.text.StringAppender
import com.owh.r.StringDecoder
import jsonkit.core.util.JsonLists
import java.util.Locale

class LabelFormatter : AbstractSettings() {
    init {
        buildKeys()
    }
    private fun buildKeys() {
        val keyBytes = byteArrayOf()
        // 逐字节异或还原配置键名
        for (i in 16 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (47 xor keyBytes[0].toInt()).toByte()
        val string = RemoteConfig.getValue(String(keyBytes))
        // A blank remote value or a null parse result gives an empty list, so every key gets the
        // second marker.
        val enabledList = if (string.isNotEmpty()) {
            JsonLists.parseList(string, String::class.java)?.map { it.lowercase(Locale.getDefault()) } ?: emptyList()
        } else {
            emptyList()
        }
        keys.forEach { key ->
            cache[key] = if (enabledList.contains(key)) {
                StringCipher.decrypt(ByteArray(0), 55)
            } else {
                StringDecoder.decode(ByteArray(0), 251)
            }
        }
    }
    override fun toString(): String {
        return keys.joinToString { key ->
            val prefix = defaults[key] ?: key
            // Missing or empty cache entries fall back to a decoded default before the comparison.
            val name = cache[key].takeIf { !it.isNullOrEmpty() } ?: StringCipher.decrypt(ByteArray(0), 193)
            StringAppender.appendPair(prefix, ':', if (name == StringCipher.decrypt(ByteArray(0), 223)) StringCipher.decrypt(ByteArray(0), 224) else StringCipher.decrypt(ByteArray(0), 20))
        }
    }
}

/*
 * Carries one request keyed by a string, with its lifecycle owner, callbacks, ad slot, tuning
 * numbers and an optional parameter map. Only the constructor fields define identity: equals and
 * hashCode compare key, owner, fallback, timestamp and sequence, and ignore attempts, callbacks,
 * params and every other body field.
 */
package app.session.state

import androidx.lifecycle.LifecycleOwner
import com.owh.r.StringDecoder as TextDecoder
import app.common.text.format.StringAppender
import ad.ui.nativead.view.AdItemModel
import app.ads.model.AdInfo
import com.owh.r.StringDecoder

class SessionRequest(
    val key: String,
    var owner: LifecycleOwner? = null,
    var fallback: AdItemModel? = null,
    var timestamp: Long = 0L,
    var sequence: Int = 0
) {
    var attempts: Int = 0
    var callback: AdItemModel? = null
    var params: HashMap<String, String>? = null
    var slot: AdInfo? = null
    var errorCallback: AdItemModel? = null
    var priority: Int = 0
    var timeoutMs: Int = 0
    var mode: Int = 0
    var tag: String = ""

    /**
     * Creates the map on first use, then stores key and value under two fixed decoded keys, so
     * each call overwrites the previous pair instead of adding entries.
     */
    fun putParam(key: String, value: String) {
        if (params == null) params = HashMap()
        params?.put(TextDecoder.decode(byteArrayOf(), 130), key)
        params?.put(StringDecoder.decode(byteArrayOf(), 215), value)
    }

    /**
     * Prints owner and fallback only as true or false for presence, and passes mode to
     * closeWithInt, which ends the text with ')'.
     */
    override fun toString(): String =
        StringAppender.closeWithInt(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 28))
                .append(key)
                .append(TextDecoder.decode(byteArrayOf(), 215))
                .append(owner != null)
                .append(StringDecoder.decode(byteArrayOf(), 172))
                .append(fallback != null)
                .append(StringDecoder.decode(byteArrayOf(), 11))
                .append(timestamp)
                .append(StringDecoder.decode(byteArrayOf(), 67))
                .append(sequence)
                .append(StringDecoder.decode(byteArrayOf(), 132))
                .append(tag)
                .append(TextDecoder.decode(byteArrayOf(), 5)),
            mode, ')'
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionRequest) return false

        if (key != other.key) return false
        if (owner != other.owner) return false
        if (fallback != other.fallback) return false
        if (timestamp != other.timestamp) return false
        if (sequence != other.sequence) return false

        return true
    }

    /**
     * Mixes the same five fields as equals using the multiply-by-31 scheme; because they are var,
     * changing one while the object is a hash key hides it from lookup.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + sequence
        return result
    }
}

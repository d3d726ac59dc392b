/*
 * Carries a payload value, a Severity and a tag string as one immutable event. Equality requires
 * equal payloads and tags and the identical Severity reference. hashCode combines the same three
 * fields so that it stays consistent with equals.
 */
package app.ads.model

import app.session.state.Severity
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder

class TypedEvent<T>(
    val ignored: T,
    val listener: Severity,
    val tag: String
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringCodec.decode(byteArrayOf(), 12)).append(this.ignored).append(StringCodec.decode(byteArrayOf(), 197))
            .append(this.listener).append(StringDecoder.decode(byteArrayOf(), 17))
        return sb.append(this.tag).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TypedEvent<*>) {
            return false
        } else {
            val otherEvent = other as TypedEvent<*>
            if (this.ignored != otherEvent.ignored) {
                return false
            } else if (this.listener !== otherEvent.listener) {
                return false
            } else if (this.tag != otherEvent.tag) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // A null payload counts as 0; for example, with a null payload the result is listener hash
        // times 31 plus tag hash.
        var result = if (this.ignored != null) this.ignored.hashCode() else 0
        result = result * 31 + this.listener.hashCode()
        result = result * 31 + this.tag.hashCode()
        return result
    }
}

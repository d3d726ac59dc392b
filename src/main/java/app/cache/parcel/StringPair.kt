/*
 * Pairs a name with a value; @Parcelize generates the Parcelable code that writes both fields, and
 * toString wraps them in decoded text pieces.
 */
package app.cache.parcel

import android.os.Parcelable
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StringPair(
    val name: String,
    val value: String
): Parcelable {
    override fun toString(): String {
        return StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 50))
            .append(name).append(StringDecoder.decode(byteArrayOf(), 18))
            .append(value).append(')')
            .toString()
    }
}

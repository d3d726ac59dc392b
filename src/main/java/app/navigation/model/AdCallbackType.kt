/*
 * Parcelable key/value pair; toString joins a decoded prefix, key, a decoded separator, value and
 * a closing parenthesis.
 */
package app.navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.owh.r.StringDecoder

@Parcelize
data class AdCallbackType(
    val key: String,
    val value: String
) :Parcelable{
    override fun toString(): String {
        return StringBuilder().append(StringDecoder.decode(byteArrayOf(), 123)).append(key).append(StringDecoder.decode(byteArrayOf(), 31)).append(value).append(')').toString()
    }
}

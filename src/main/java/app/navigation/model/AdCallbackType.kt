package app.navigation.model

import android.os.Parcelable
import com.owh.r.StringDecoder as sLRJZt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdCallbackType(
    val key: String,
    val value: String
) :Parcelable{
    override fun toString(): String {
        return StringBuilder().append(sLRJZt.ooOo0o0O(byteArrayOf(), 123)).append(key).append(sLRJZt.ooOo0o0O(byteArrayOf(), 31)).append(value).append(')').toString()
    }
}

package app.navigation.model

import android.os.Parcelable

import app.media.model2.ResultConsumer
import app.common.util.text.codec.TextDecoder

import com.owh.r.StringDecoder

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
open class ParcelableModel : Parcelable {

    var label: String = StringDecoder.decode(byteArrayOf(), 86)

    var isVisible: Boolean = false

    var isEnabled: Boolean = false

    var name: String? = null

    var iconUrl: String? = null

    var url: String? = null

    var title: String? = null

    var summary: String? = null

    var packageName: String? = null

    var region: String? = null

    var tags: List<String>? = null

    var subtitle: String? = null

    var callbackType: AdCallbackType? = null

    var type: Int = 0

    @IgnoredOnParcel
    @Transient
    var bundleConsumer: ResultConsumer<ViewBundle>? = null

    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 99) + type + TextDecoder.decode(byteArrayOf(), 109) + name + StringDecoder.decode(byteArrayOf(), 18) + title + StringDecoder.decode(byteArrayOf(), 123) + url + StringDecoder.decode(byteArrayOf(), 171) + iconUrl + TextDecoder.decode(byteArrayOf(), 41) + tags + StringDecoder.decode(byteArrayOf(), 255) + subtitle + ")"
}

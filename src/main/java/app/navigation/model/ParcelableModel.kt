/*
 * Holds the display data of one list item: names, links, images, tags, flags, the callback type it
 * belongs to, and a consumer that receives the item's views. It is Parcelable through @Parcelize.
 * bundleConsumer and expanded carry @IgnoredOnParcel and @Transient, so they are kept out of
 * parcelling and Java serialization. consumer and imageUrls add no storage of their own: they read
 * and write bundleConsumer and images.
 */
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

    /** Image urls of the item. */
    var images: List<String>? = null

    /**
     * This is a read-only view of images. It returns the same list reference without copying it,
     * so any reassignment of images shows up here at once.
     */
    val imageUrls: List<String>? get() = images

    var coverUrl: String? = null

    var caption: String? = null

    var followed: Boolean = false

    /** Set once the user closed the item: its views are hidden on the next bind. */
    @IgnoredOnParcel
    @Transient
    var expanded: Boolean = false

    /** Receives the item's views when it is bound. */
    var consumer: ResultConsumer<ViewBundle>?
        get() = bundleConsumer
        set(value) { bundleConsumer = value }

    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 99) + type + TextDecoder.decode(byteArrayOf(), 109) + name + StringDecoder.decode(byteArrayOf(), 18) + title + StringDecoder.decode(byteArrayOf(), 123) + url + StringDecoder.decode(byteArrayOf(), 171) + iconUrl + TextDecoder.decode(byteArrayOf(), 41) + tags + StringDecoder.decode(byteArrayOf(), 255) + subtitle + ")"
}

package app.main.feature.parcel

import app.cache.parcel.PopupPayload
import com.owh.r.StringDecoder

/** How a launch's [PopupPayload] travels in an intent: the extra's key and the payload's reading. */
object ParcelSpec {
    @JvmField
    val EXTRA_PAYLOAD: String = StringDecoder.decode(byteArrayOf(), 37)

    /** The launch that [payload] describes, its strings in the order the payload carries them. */
    @JvmStatic
    fun toInfo(payload: PopupPayload): ColorLoadLambda =
        ColorLoadLambda(payload.type, payload.ids, payload.title, payload.subtitle, payload.label)
}

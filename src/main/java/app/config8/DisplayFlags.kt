/*
 * Holds four display flags deserialised with Gson, each stored as a string and read through a
 * boolean property that is true only when the field equals one specific decoded value. Equality,
 * hashing and the text form cover all four fields, and the companion reads the flags of the
 * current session.
 */
package app.config8

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields through the no-argument constructor, so a field missing from the JSON
 * keeps its initial decoded value.
 */
class DisplayFlags {

    @SerializedName("showPrivacy")
    private var showPrivacy: String? = com.owh.r.StringDecoder.decode(byteArrayOf(-80),  244)

    @SerializedName("showWallpaper")
    private var showWallpaper: String? = app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  246)

    @SerializedName("showPermission")
    private var showPermission: String? = app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  71)

    @SerializedName("audit")
    private var audit: String? = com.owh.r.StringDecoder.decode(byteArrayOf(48),  152)

    val isPrivacyShown  get() = showPrivacy == com.owh.r.StringDecoder.decode(byteArrayOf(106),  149)
    val isPermissionShown  get() = showPermission == com.owh.r.StringDecoder.decode(byteArrayOf(32),  226)
    val isAuditEnabled  get() = audit == com.owh.r.StringDecoder.decode(byteArrayOf(-79),  196)

    val isWallpaperShown get() = showWallpaper == com.owh.r.StringDecoder.decode(byteArrayOf(0), 246)

    /**
     * Compares the raw strings, not the derived booleans, so two instances whose flags all read
     * false are still unequal if the underlying strings differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayFlags) return false

        if (showPrivacy != other.showPrivacy) return false
        if (showWallpaper != other.showWallpaper) return false
        if (showPermission != other.showPermission) return false
        if (audit != other.audit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = showPrivacy?.hashCode() ?: 0
        result = 31 * result + (showWallpaper?.hashCode() ?: 0)
        result = 31 * result + (showPermission?.hashCode() ?: 0)
        result = 31 * result + (audit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  90) + showPrivacy + app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  119) + showWallpaper + app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  248) +
                showPermission + app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  160) + audit + ")"
    }


    /**
     * A missing session or data makes isEnabled false, because the safe-call chain yields null and
     * only a true result passes the comparison.
     */
    companion object {
        /** Whether the flags the session holds now let the app show its permission step. */
        @JvmStatic
        fun isEnabled(): Boolean =
            app.network.coroutine.SessionRepository.instance.currentSession()?.data?.isPermissionShown == true
    }
}

/*
 * Record that is parcelable through Parcelize and serialisable with Gson, with its persisted
 * fields stored under short serialized names. Because dirty and retryCount are JVM transient, Gson
 * skips them by default. The secondary constructor runs the no-argument one, then overwrites every
 * field except active, which stays false.
 */
package app.cache.parcel

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

// Only the instance itself is parcelled; none of the fields are written.
@SuppressLint("ParcelCreator")
@Parcelize
open class TransferRecord() : Parcelable {
    @field:SerializedName("ra")
    private var active: Boolean = false

    @field:SerializedName("t")
    var type: Int = 0
        /**
         * type can be assigned only from inside the class, which here happens only in the
         * secondary constructor.
         */
        private set

    @field:SerializedName("update")
    private var updateTime: Long = 0

    @JvmField
    @Transient
    var dirty: Boolean = false

    @field:SerializedName("iac")
    private var autoInstall: Boolean = false

    @JvmField
    @Transient
    var retryCount: Int = 0

    constructor(
        type: Int,
        updateTime: Long = 0,
        dirty: Boolean = false,
        autoInstall: Boolean = false,
        retryCount: Int = 0,
    ) : this() {
        this.type = type
        this.updateTime = updateTime
        this.dirty = dirty
        this.autoInstall = autoInstall
        this.retryCount = retryCount
    }

    /**
     * Gives callers outside the class their only way to change updateTime after construction.
     */
    fun setUpdateTime(updateTime: Long) {
        this.updateTime = updateTime
    }
}

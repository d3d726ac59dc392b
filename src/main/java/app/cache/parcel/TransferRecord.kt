package app.cache.parcel

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName as oOOOOo0o

// Only the instance itself is parcelled; none of the fields are written.
@SuppressLint("ParcelCreator")
@Parcelize
open class TransferRecord() : Parcelable {
    @field:oOOOOo0o("ra")
    private var active: Boolean = false

    @field:oOOOOo0o("t")
    var type: Int = 0
        private set

    @field:oOOOOo0o("update")
    private var updateTime: Long = 0

    @JvmField
    @Transient
    var dirty: Boolean = false

    @field:oOOOOo0o("iac")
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

    fun setUpdateTime(updateTime: Long) {
        this.updateTime = updateTime
    }
}

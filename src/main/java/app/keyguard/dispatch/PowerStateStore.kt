package app.keyguard.dispatch

import android.util.SparseLongArray

/** When each lock state (1 unlocked, 2 locked) was last reported. */
object PowerStateStore {
    @JvmField
    val eventTimes = SparseLongArray()
}

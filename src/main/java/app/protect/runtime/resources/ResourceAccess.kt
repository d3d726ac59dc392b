package app.protect.runtime.resources

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Resource look-ups whose member name the callers pass hidden, as a decoder's (bytes, index) pair.
 */
object ResourceAccess {

    /** The display metrics of [resources]. */
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}

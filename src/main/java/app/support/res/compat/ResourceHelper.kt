package app.support.res.compat

import android.content.res.Resources
import android.util.DisplayMetrics
import com.owh.r.StringDecoder

/** Reads values of the app's resources. */
object ResourceHelper {

    // The display metrics of the resources; the hidden string is the log text of the step and is not shown.
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics {
        StringDecoder.decode(bytes, index)
        return resources.displayMetrics
    }
}

/*
 * Acts on the confirmation dialog's button result: the negative button exits MainActivity to home
 * and reports the choice under key, the positive button only reports, and null or any other value
 * is ignored.
 */
package app.ui.ads.flow

import android.content.DialogInterface
import com.owh.r.StringDecoder as TextDecoder
import app.core.ui.tracking.SelectionReporter
import com.app.analytics.MainActivity

class ResultHandler(val owner: MainActivity, val key: String) : Function1<Int?, Unit> {
    override fun invoke(which: Int?) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                MainActivity.exitToHome(owner)
                SelectionReporter.report(key, TextDecoder.decode(byteArrayOf(), 10))
            }
            DialogInterface.BUTTON_POSITIVE -> SelectionReporter.report(key, TextDecoder.decode(byteArrayOf(), 122))
        }
    }
}

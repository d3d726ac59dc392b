/*
 * Singleton click action that first logs a decoded action name through AnalyticsLogger, then
 * builds a Router route from a decoded path and navigates to it.
 */
package app.databinding.generated

import android.view.View
import app.storage.AnalyticsLogger
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder as TextDecoder

object OpenDetailClick : ((View) -> Unit) {
    override fun invoke(view: View) {
        AnalyticsLogger.logAction(
            TextDecoder.decode(
                byteArrayOf(),
                61
            )
        )
        Router.getInstance()
            .build(
                TextDecoder.decode(
                    byteArrayOf(),
                    47
                )
            )
            .navigation()
    }
}

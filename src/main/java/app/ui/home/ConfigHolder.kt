/*
 * Observes an optional Int; on each value, including null, it logs the value, marks the wrapped
 * SplashFragment as agreed, then shows that fragment's privacy dialog.
 */
package app.ui.home

import androidx.lifecycle.Observer
import com.owh.r.StringDecoder as TextDecoder
import app.logging.Logger
import com.owh.r.StringDecoder

class ConfigHolder(
    val fragment: SplashFragment
) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        Logger.verboseFormat(
            StringDecoder.decode(byteArrayOf(), 122),
            TextDecoder.decode(byteArrayOf(), 51) + value + " "
        )
        fragment.isAgreed = true
        fragment.showPrivacyDialog()
    }
}

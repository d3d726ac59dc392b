/*
 * Observes a nullable Boolean and stops any animation on the binding's view whenever
 * StringUtils.isTrue rejects the emitted value.
 */
package app.dialog

import androidx.lifecycle.Observer
import app.util.check.StringUtils

class VisibilityObserver(val dialog: OptionsDialogFragment) : Observer<Boolean?>
{

    override fun onChanged(show: Boolean?) {
        if (!StringUtils.isTrue(byteArrayOf(), 97, show))
        {
            this@VisibilityObserver.dialog.binding.view.clearAnimation()
        }
    }

}

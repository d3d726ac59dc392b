/*
 * Handles a click by sending Severity.CLOSE to the target's dataSource, then finishing the
 * target's host activity.
 */
package app.config.strings

import android.view.View
import app.session.state.Severity

class ButtonClickListener(
    val target: ItemFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        target.dataSource.accept(Severity.CLOSE)
        target.finishHostActivity()
    }
}

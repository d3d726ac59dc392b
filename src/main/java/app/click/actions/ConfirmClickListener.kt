/*
 * Routes every click to the owning StatusBarView's confirmAction without inspecting the clicked
 * view.
 */
package app.click.actions

import com.talmetec.StatusBarView

class ConfirmClickListener(private val owner: StatusBarView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) = with(owner) { confirmAction() }
}

/*
 * Delegates each click on any view to the owning StatusBarView's action function.
 */
package app.click.actions

import com.talmetec.StatusBarView

class ResetClickListener(private val owner: StatusBarView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) = with(owner) { action() }
}

/*
 * Records the given view as the DateCheckView's anchorView, replacing any earlier one.
 */
package app.click.actions

import android.view.View
import com.ralrazo.widget.DateCheckView

class ViewAssignAction(private val state: DateCheckView) : (View) -> Unit {
    override fun invoke(view: View) { state.anchorView = view }
}

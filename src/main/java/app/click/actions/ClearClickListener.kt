/*
 * On any click, calls the owning DateCheckView's clickCallback with -1L, ignoring the clicked
 * view.
 */
package app.click.actions

import com.ralrazo.widget.DateCheckView

class ClearClickListener(private val owner: DateCheckView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) = with(owner) { clickCallback(-1L) }
}

/*
 * Sends every click to the owning TitleBarView's rightCallback, ignoring which view was clicked.
 */
package app.click.actions

import com.telvinix.titlebar.TitleBarView

class PrimaryClickListener(private val owner: TitleBarView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) = with(owner) { rightCallback() }
}

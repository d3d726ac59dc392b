/*
 * Sends every click to the owning TitleBarView's leftCallback, regardless of the clicked view.
 */
package app.click.actions

import com.telvinix.titlebar.TitleBarView

class SecondaryClickListener(private val owner: TitleBarView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) = with(owner) { leftCallback() }
}

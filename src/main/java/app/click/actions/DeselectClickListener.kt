/*
 * Forwards each click to the owning FontScaleView's callback with -1 in place of a scale value.
 */
package app.click.actions

import com.client.view.FontScaleView

class DeselectClickListener(private val owner: FontScaleView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) = with(owner) { callback(-1) }
}

/*
 * Forwards each click on the view to the popup sheet's stored clickAction callback, ignoring which
 * view was clicked.
 */
package app.click.actions

import android.view.View
import com.popup.PopupSheet

class ActionClickListener2(private val actionHolder: PopupSheet) : View.OnClickListener {
        override fun onClick(view: View?) {
            actionHolder.clickAction.invoke()
        }
    }

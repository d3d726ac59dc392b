/*
 * Lets the keyboard's action key submit a search by clicking the search screen's submit button, so
 * both paths run the same submit logic.
 */
package app.history.viewmodel

import android.view.KeyEvent
import android.widget.TextView
import ui.binding.SearchBinding

class EditorActionListener(private val fragment : ItemListFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // These match Android's EditorInfo unspecified, search and done actions.
        if (actionId == 0 || actionId == 3 || actionId == 6) {
            (fragment.getBinding() as SearchBinding).submitButton.performClick()

        }
        // Returning true consumes every editor action, including ones that trigger nothing.
        return true
    }
}

/*
 * Forwards a view click to the host activity's back press, skipping when detached.
 */
package app.ui.dialog.prompt

import android.view.View

class BackButtonListener(val fragment: ItemListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}

/*
 * Clicks finish the fragment's host activity, ignored unless it is a BaseActivity2.
 */
package app.history.viewmodel

import android.view.View
import app.ui.base.BaseActivity2

class FragmentClickListener(private val fragment: ItemListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.activity as? BaseActivity2)?.finishActivity()
    }
}

/*
 * Handles a click by setting the parent fragment's HomeViewModel not visible; the clicked view is
 * ignored.
 */
package app.home.list

import android.view.View
import app.cache.viewmodel.HomeViewModel
import app.home.list.HomeFragment as ParentFragment

class DismissClickListener(
    val viewModel: ParentFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (viewModel.mModel as HomeViewModel).setVisible(false)
    }
}

/*
 * On a click, asks the search fragment to reload its data.
 */
package app.pages.viewmodel

import android.view.View

class RetryClickListener(
    @JvmField val presenter: SearchFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        presenter.reloadData()
    }
}

/*
 * Click listener that starts the given list fragment's reload on any tap.
 */
package app.ad.fragment

import android.view.View

class ReloadClickListener(private val listFragment: ListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        listFragment.reload()
    }
}

/*
 * Applies each list emitted to the SearchFragment adapter, sets the loading view visible and
 * redraws every row.
 */
package app.feature.media.picker.ui.album.list

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.item.SearchBinding

class ItemsObserver(private val owner: SearchFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        owner.let {
            // A null or non-list value makes this cast throw.
            val items: List<Any> = value as List<Any>
            val tag = SearchFragment.TAG
            with(it.mBinding as SearchBinding) {
                loadingView.visibility = View.VISIBLE
                it.getAdapter().run {
                    this.items = items
                    notifyDataSetChanged()
                }
            }
        }
    }
}

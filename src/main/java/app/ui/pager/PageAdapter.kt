/*
 * Feeds tab fragments to a view pager from a replaceable list of TabItems. Only the current
 * fragment is resumed. update swaps the list and notifies, and because getItemPosition returns
 * POSITION_NONE, every page is rebuilt. Saved fragment state is discarded.
 */
package app.ui.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.tabs.model.TabItem

class PageAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val items = mutableListOf<TabItem>()

    override fun getCount() = items.size

    /**
     * Throws if the TabItem at that position has no fragment.
     */
    override fun getItem(position: Int): Fragment = items[position].fragment!!

    // fragment state is not restored
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
    }

    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * A null or empty list leaves the pager with no pages.
     */
    fun update(list: List<TabItem>?) {
        items.clear()

        if (list != null && list.isNotEmpty()) {
            items.addAll(list)
        }

        notifyDataSetChanged()
    }

    // every page is recreated whenever notifyDataSetChanged is called
    override fun getItemPosition(`object`: Any) = POSITION_NONE
}

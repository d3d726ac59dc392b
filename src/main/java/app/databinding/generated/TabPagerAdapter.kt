/*
 * Supplies a fixed list of BrowseFragment pages to a pager, resuming only the page currently
 * shown.
 */
package app.databinding.generated

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(
    @JvmField val pages: ArrayList<BrowseFragment>,
    @JvmField val titles: List<String>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    override fun getItem(i: Int): Fragment {
        return pages[i]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // titles is indexed like pages, so it must have at least as many entries as pages.
        return titles[position]
    }
}

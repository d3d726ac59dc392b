/*
 * Makes the root background transparent and adds six child fragments to a container through the
 * child fragment manager, in a fixed order. It gets the FeedViewModel held by the activity through
 * NewInstanceFactory.
 */
package app.ui.home

import android.graphics.Color
import android.project.app.R
import androidx.lifecycle.ViewModelProvider
import app.ui.base3.BaseVmFragment
import app.ui.base3.BaseViewModel
import app.ui.scan.databinding.TabsBinding
import app.feed.state.FeedViewModel
import app.search.filter.ItemListFragment

class TabsFragment : BaseVmFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_tabs
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(),ViewModelProvider.NewInstanceFactory()).get(FeedViewModel::class.java)
    }

    /**
     * This only delegates, so the base class alone decides the result.
     */
    override fun getLayoutRes(): Int {

        return super.getLayoutRes()
    }

    override fun initData() {
    }

    override fun initView() {
        getRoot()?.setBackgroundColor(Color.TRANSPARENT)
        val binding = getMBinding<TabsBinding>()
        // The order of these calls is the order the container receives the pages. Two separate
        // ItemListFragment instances are added, and SplashFragment is given the argument 1.
        binding.container.addFragment(childFragmentManager, ReadAloudFragment())

        binding.container.addFragment(childFragmentManager, RecordListFragment())
        binding.container.addFragment(childFragmentManager, ItemListFragment())
        binding.container.addFragment(childFragmentManager, SplashFragment(1))
        binding.container.addFragment(childFragmentManager, ItemListFragment())
        binding.container.addFragment(childFragmentManager, ExtraPageFragment())
    }

}

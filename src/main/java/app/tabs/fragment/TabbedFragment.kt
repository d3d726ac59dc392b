/*
 * Shows a tab strip over a pager of list pages for one group key. initData reads the start tab and
 * key, notifies the key's listeners and calls loadTabs. loadTabs fills the view model's tabs
 * LiveData in a coroutine, and the observer registered in initObserver reacts to it. Listeners
 * also get resume and destroy calls.
 */
package app.tabs.fragment

import android.rfvacoy.attvwjuz.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.owh.r.StringDecoder
import app.ad.callback.AdOpenCallback
import app.ad.fragment.ListFragment
import app.ads.shared.core.model.log.LogLevel
import app.logging2.log
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.model.AdCallbackType
import app.pages.loader.DataRefresher
import app.pages.loader.PageRepository
import app.view.base.BaseBindingFragment
import app.core.base.BaseViewModel
import com.owh.r.StringDecoder as ByteStringDecoder

class TabbedFragment : BaseBindingFragment<AdOpenCallback, BaseViewModel>() {

    /**
     * Moves the pager to the selected tab's position and ignores a null tab.
     */
    class TabSelectedListener(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            viewPager.currentItem = tab.position
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Built on first access, so childFragmentManager is only read once the fragment is attached.
     */
    val adapter by lazy { TabPagerAdapter(childFragmentManager) }
    
    var initialTab: Int = -1
    var groupKey: String = ""

    inner class TabPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * While null, getCount returns 0 and the pager shows no pages.
         */
        var items: List<AdCallbackType>? = null

        override fun getCount(): Int = items?.size ?: 0

        override fun getItem(position: Int): Fragment {
            val item = items?.get(position)
            // groupKey is read when each page is created, not when the adapter is built.
            return ListFragment.newInstance(groupKey, item)
        }
    }


    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 38)
            ByteStringDecoder.decode(byteArrayOf(), 201)
            ByteStringDecoder.decode(byteArrayOf(), 255)
        }

    }

    override fun getLayoutId(): Int = R.layout.e87

    override fun initData() {
        // Falls back to 0 when there are no arguments; getInt also yields 0 for a missing key.
        initialTab = arguments?.getInt(ByteStringDecoder.decode(byteArrayOf(), 203)) ?: 0
        groupKey = arguments?.getString(StringDecoder.decode(byteArrayOf(), 253), "") ?: ""

        // A group key with no registered listeners skips the callback.
        SettingsStore.AdConfigHolder.instance.listeners[groupKey]?.forEach { it.onCreate() }

        loadTabs()
    }

    override fun initObserver() {
        // Tied to the view lifecycle, so updates stop after onDestroyView.
        getViewModel<TabViewModel>().tabs.observe(viewLifecycleOwner, TabsObserver(this))
    }

    override fun initView() {
        val tabLayout = getBinding().tabLayout
        val viewPager = getBinding().viewPager

        // Register the tab listener only once
        val listener = TabSelectedListener(viewPager)
        tabLayout.addOnTabSelectedListener(listener)
        tabLayout.setupWithViewPager(viewPager)

        // Tapping the error view runs loadTabs again.
        getBinding().errorState.errorView.setOnClickListener(ClickListener(this))
    }

    fun loadTabs() {
        LogLevel.DEBUG.log(ByteStringDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 153) + this)
        getBinding().loadingView.visibility = View.VISIBLE
        getBinding().errorState.errorView.visibility = View.GONE
        val viewModel = getViewModel<TabViewModel>()
        // The coroutine uses the start tab as it was at launch.
        val tab = initialTab
        viewModel.launch {
            // The first tab reuses the cached items while they belong to the current source
            val result = if (DataRefresher.instance.cachedItemName == PageRepository.getInstance().sourceName && tab == 0) {
                // Example: the source names match and tab is 0, but the cache is empty, so
                // listPages(0) runs instead.
                val cachedTabs = DataRefresher.instance.cachedTabs
                if (!cachedTabs.isNullOrEmpty()) {
                    Resource(0, ByteStringDecoder.decode(byteArrayOf(), 45), cachedTabs)
                } else {
                    PageRepository.getInstance().listPages(tab)
                }
            } else {
                PageRepository.getInstance().listPages(tab)
            }
            viewModel.tabs.value = result
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SettingsStore.AdConfigHolder.instance.listeners[groupKey]?.forEach { it.onDestroy() }
        // The cache is cleared only when the start tab is 0, the only case loadTabs reads it.
        if (initialTab == 0) DataRefresher.instance.setCachedItems(null)
    }

    override fun onResume() {
        super.onResume()
        SettingsStore.AdConfigHolder.instance.listeners[groupKey]?.forEach { it.onResume() }
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to the activity, so every fragment in it that uses TabViewModel
        // shares one tabs LiveData.
        return ViewModelProvider(
            requireActivity(),
            TabViewModelFactory()
        ).get(TabViewModel::class.java)
    }


}

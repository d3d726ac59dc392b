/*
 * Shows a list for one item id in a RecyclerView with swipe-to-refresh and load-more, and
 * registers native ad rendering on the list adapter. initData reads the item id and params from
 * the arguments, initView wires the list and refresh controls, and initObserver connects the page
 * and load-more LiveData to observers. Page state lives in a PageViewModel that is cached inside
 * the activity-scoped TabViewModel and keyed by the params, so it outlives the fragment's view.
 * reload() is the single entry point for a first-page request, used by initial load, swipe refresh
 * and the empty-view tap.
 */
package app.ad.fragment

import android.client.app.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.code.dispatch.NativeAdUtils
import com.owh.r.StringDecoder as TextDecoder
import app.core.base.BaseViewModel
import app.ad.fragment.ListFragmentBinding
import app.logging2.AppLogger2
import app.navigation.LogTags
import app.navigation.SettingsStore
import app.navigation.model.AdCallbackType as ListParams
import app.store2.ThemeUtils
import app.tabs.fragment.TabViewModel
import app.tabs.fragment.TabViewModelFactory
import com.owh.r.StringDecoder

class ListFragment : app.view.base.BaseBindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {
    /**
     * Empty until initData reads the arguments; the lazy adapter captures whatever value it holds
     * on first access.
     */
    var itemId: String = ""
    var navParams: ListParams? = null

    /**
     * Built on first access with the activity and viewLifecycleOwner, so getAdapter must not be
     * called before the view exists or before initData has set itemId.
     */
    private val adapter: Lazy<XMultiTypeAdapter> =
        lazy { XMultiTypeAdapter().apply { NativeAdUtils.registerNativeModels(requireActivity(), this)
            NativeAdUtils.registerNativeAd(
                requireActivity(),
                viewLifecycleOwner,
                this,
                itemId
            )}
        }

    private var pageModel: PageViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.list_fragment
    }

    override fun initData() {
        itemId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 239), "") ?: ""
        navParams = arguments?.getParcelable(TextDecoder.decode(byteArrayOf(), 21))
        AppLogger2.log(
            LogTags.LogLevel,
            TextDecoder.decode(byteArrayOf(), 89),
            StringDecoder.decode(byteArrayOf(), 4) + this
        )
        // Requests data only when the cached page model has none yet, so a recreated view reuses
        // the existing page instead of fetching again.
        if (pageViewModel().pageLiveData.value == null) {
            reload()
        }
    }

    override fun initObserver() {
        // Bound to viewLifecycleOwner so the observers are removed when the view is destroyed,
        // even though the view model lives on.
        pageViewModel().pageLiveData.observe(viewLifecycleOwner, RefreshObserver(this))
        pageViewModel().loadMoreLiveData.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }

    override fun initView() {
        (binding as ListFragmentBinding).emptyLayout.emptyView.visibility = View.GONE
        val swipeRefresh = (binding as ListFragmentBinding).refreshLayout
        swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeUtils.getThemeColor(requireContext())
            )
        )


        (binding as ListFragmentBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        (binding as ListFragmentBinding).recyclerView.addItemDecoration(
            androidx.recyclerview.widget.DividerItemDecoration(
                requireContext(),
                androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
            )
        )
        (binding as ListFragmentBinding).refreshLayout.setOnRefreshListener(RefreshListener(this))
        (binding as ListFragmentBinding).refreshLayout.setOnLoadListener(LoadListener(this))
        (binding as ListFragmentBinding).emptyLayout.emptyView.setOnClickListener(
            ReloadClickListener(this)
        )
    }

    /**
     * Resolves the page model once per fragment instance: it looks up itemViews by navParams, and
     * if no entry exists it creates one from the tab model's source and stores it, so fragments
     * with equal params share one PageViewModel.
     */
    fun pageViewModel(): PageViewModel {
        if (pageModel == null) {
            val tabViewModel = viewModel as TabViewModel
            val pageView = tabViewModel.itemViews.get(navParams)
            pageModel = if (pageView == null) {
                val smsViewModel = PageViewModel(tabViewModel.source)
                tabViewModel.itemViews.put(navParams, smsViewModel)
                smsViewModel
            } else {
                pageView
            }
        }
        return pageModel!!
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so all fragments of that activity get the same TabViewModel and
        // its itemViews cache.
        return androidx.lifecycle.ViewModelProvider(
            requireActivity(),
            TabViewModelFactory()
        ).get(TabViewModel::class.java)
    }

    fun getAdapter(): XMultiTypeAdapter {
        return adapter.value
    }

    fun reload() {
        val itemId = this.itemId
        val store = SettingsStore.AdConfigHolder.instance()
        // Listeners registered under this item id are told of the reload before the request
        // starts; with none registered the loop is skipped.
        val navItems = store.listeners[itemId]
        if (navItems != null) {
            for (navItem in navItems) {
                navItem.onAdShowResult(1, true)
            }
        }
        (binding as ListFragmentBinding).emptyLayout.emptyView.visibility = View.GONE
        // Sets the spinner only if it is not already showing, for example when the user started
        // the refresh by swiping.
        if (!(binding as ListFragmentBinding).refreshLayout.isRefreshing) {
            (binding as ListFragmentBinding).refreshLayout.isRefreshing = true
        }
        pageViewModel().requestPage(itemId, true, navParams)
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 165)
            TextDecoder.decode(byteArrayOf(), 57)
            TextDecoder.decode(byteArrayOf(), 233)
        }

        /**
         * The item id is always stored, while params are written only when non-null, so initData
         * then reads navParams as null.
         */
        fun newInstance(itemId: String, params: ListParams?): ListFragment {
            val args = Bundle().apply {
                putString(TextDecoder.decode(byteArrayOf(), 16), itemId)
                params?.let { putParcelable(TextDecoder.decode(byteArrayOf(), 81), it) }
            }
            return ListFragment().apply {
                arguments = args
            }
        }
    }
}

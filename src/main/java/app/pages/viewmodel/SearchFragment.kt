/*
 * Shows a list of pages for a search, with pull-to-refresh, load-more and native ads mixed into
 * the list. initData reads the fragment arguments into PageListViewModel and starts the first
 * load. initObserver routes the view model's refresh and load-more results to observers. The
 * listener classes call back into reloadData, which notifies ad listeners and reloads the first
 * page. Every cast to PageListViewModel relies on createViewModel building that type.
 */
package app.pages.viewmodel

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.loader.AdLoader
import app.code.dispatch.NativeAdUtils
import app.core.base.BaseViewModel
import app.databinding3.list.ListBinding
import app.navigation.SettingsStore
import com.owh.r.StringDecoder as TextCipher
import app.store2.ThemeUtils
import app.view.base.BaseBindingFragment
import com.owh.r.StringDecoder
class SearchFragment : BaseBindingFragment<ListBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = android.client.app.R.layout.fragment_search

    /**
     * Built on first access and reads searchKeyword at that moment, so it gets the value set in
     * initData only if first touched after initData has run.
     */
    val adapter: XMultiTypeAdapter by lazy {
        val adapter = XMultiTypeAdapter().apply {
            // 调用通用注册方法，一行代码搞定
            NativeAdUtils.registerNativeModels(requireActivity(), this)

            NativeAdUtils.registerNativeAd(
                activity = requireActivity(),
                lifecycleOwner = viewLifecycleOwner,
                adapter = this,
                code = (viewModel as PageListViewModel).searchKeyword
            )
        }
        adapter
    }
    override fun initData() {
        // Each argument falls back to an empty string when the arguments or the key are missing,
        // so the view model never receives null.
        val query = arguments?.getString(TextCipher.decode(byteArrayOf(), 78), "").orEmpty()
        val searchKey = arguments?.getString(StringDecoder.decode(byteArrayOf(), 89), "").orEmpty()
        (binding as ListBinding).searchField.setText(searchKey)
        (binding as ListBinding).refreshLayout.isRefreshing = true
        (viewModel as PageListViewModel).apply {
            // The query argument goes into searchKeyword, and the searchKey argument, which is
            // also shown in the search field, goes into query.
            searchKeyword = query
            this.query = searchKey

            // The loader is asked about its state only when it has no cached ads for this key, and
            // the result of isAdLoaded is not used here.
            if (!AdLoader.getInstance().hasCachedAds(TextCipher.decode(byteArrayOf(), 115))) {
                AdLoader.getInstance().isAdLoaded(StringDecoder.decode(byteArrayOf(), 39))
            }

            // Passing true loads the first page, matching the refresh spinner switched on just
            // above.
            loadPagesAsync(true)
        }
    }

    override fun initObserver() {
        (viewModel as PageListViewModel).apply {
            refreshResult.observe(viewLifecycleOwner, ListRefreshObserver(this@SearchFragment))
            loadMoreResult.observe(viewLifecycleOwner, LoadMoreObserver(this@SearchFragment))
        }
    }

    override fun initView() {
        // Set status bar to transparent
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            // These flags let the layout draw behind the now transparent status bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Display cutout modes exist only from API 28, so older devices skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning attributes back is what applies the changed cutout mode to the window.
                attributes = layoutParams
            }
        }


        (binding as ListBinding).searchHolder.clearButton.visibility = View.GONE

        (binding as ListBinding).backButton.setOnClickListener(BackClickListener(this))

        (binding as ListBinding).refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), ThemeUtils.getThemeColor(requireContext())
            )
        )
        (binding as ListBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as ListBinding).recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(), RecyclerView.VERTICAL
            )
        )
        (binding as ListBinding).refreshLayout.setOnRefreshListener(RefreshListener(this))
        (binding as ListBinding).refreshLayout.setOnLoadListener(PageReloadListener(this))
        (binding as ListBinding).searchHolder.clearButton.setOnClickListener(RetryClickListener(this))
    }

    fun reloadData() {
        val searchKey = (viewModel as PageListViewModel).searchKeyword

        SettingsStore.AdConfigHolder.getInstance().listeners[searchKey]?.forEach {
            // Every listener registered under the current search keyword is told about the reload
            // before the data is fetched again.
            it.onAdShowResult(2, true)
        }
        (binding as ListBinding).searchHolder.clearButton.visibility = View.GONE
        // The spinner is already showing when this runs from a pull-to-refresh, so it is only
        // switched on when the reload started some other way.
        if (!(binding as ListBinding).refreshLayout.isRefreshing) {
            (binding as ListBinding).refreshLayout.isRefreshing = true
        }

        (viewModel as PageListViewModel).loadPagesAsync(true)
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to this fragment, so it outlives configuration changes but not
        // the fragment.
        return ViewModelProvider(
            this,
            PageListViewModelFactory()
        ).get(PageListViewModel::class.java)
    }

    companion object {
        fun newInstance(query: String, searchKey: String?): SearchFragment {
            val args = Bundle().apply {
                putString(TextCipher.decode(byteArrayOf(), 8), query)
                // When searchKey is null its argument is left out, and initData then falls back to
                // an empty string.
                if (searchKey != null){
                    putString(TextCipher.decode(byteArrayOf(), 14), searchKey)
                }
            }
            return SearchFragment().apply {
                arguments = args
            }
        }
    }
}

/*
 * Shows region data in a RecyclerView that cannot scroll itself, whose ItemAdapter picks
 * CardAdapter, TitleAdapter or SummaryAdapter by item class. initData starts DailyRefreshWorker in
 * the activity-scoped StateViewModel's scope and attaches three observers that hold this fragment
 * and push list, map and visibility changes back into it. initView wires the adapter and queues
 * two delayed runnables on the container.
 */
package app.search.filter

import android.content.Context
import android.stats.viewer.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.delegate.ItemAdapter
import app.ads.loader.AdLoader
import com.owh.r.StringDecoder as StringCipher
import app.storage.prefs.PrefsWriter
import app.ipinfo.EpidemicRecord
import app.ipinfo.RegionStats
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import ui.binding.FragmentListBinding
import kotlinx.coroutines.launch

class ItemListFragment : BaseBindingFragment() {

    override fun getViewModel(): BaseViewModel {
            // Scoped to the activity, so fragments of the same activity share one StateViewModel
            // and its LiveData.
            return ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
        }

    override fun getLayoutId(): Int {
            return R.layout.fragment_list
        }

    override fun initData() {
        val model = mModel as StateViewModel
        model.viewModelScope.launch {
            DailyRefreshWorker(model).run()
        }

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not stacked when it is recreated.
        model.itemsLiveData.observe(viewLifecycleOwner, ListObserver(this))
        model.mapLiveData.observe(viewLifecycleOwner, MapTextObserver(this))
        model.stateLiveData.observe(viewLifecycleOwner, VisibilityObserver(this))
        PrefsWriter.putDualValue(key, if (AdLoader.getInstance().hasCachedAds(key)) StringCipher.decode(byteArrayOf(), 120) else StringCipher.decode(byteArrayOf(), 175))
    }

    val key = StringCipher.decode(byteArrayOf(), 53)

    /**
     * Lazy, so ListObserver's owner.adapter and initView use one instance. Each class maps to one
     * delegate, and RegionStats and EpidemicRecord both use item_summary.
     */
    val adapter: ItemAdapter by lazy {
        val adapter = ItemAdapter()
        adapter.register(RegionStats::class.java, CardAdapter(R.layout.item_summary))
        adapter.register(String::class.java, TitleAdapter(R.layout.item_title))
        adapter.register(EpidemicRecord::class.java, SummaryAdapter(R.layout.item_summary))
        adapter
    }

    override fun initView() {
        val layoutManager = NonScrollingLayoutManager(context)
        (mBinding as FragmentListBinding).recyclerView.layoutManager = layoutManager
        (mBinding as FragmentListBinding).recyclerView.adapter = adapter

        (mBinding as FragmentListBinding).container.postDelayed(FrameLoadRunnable(this), 100)
        (mBinding as FragmentListBinding).container.postDelayed(FragmentOpenRunnable(this), 200)
    }

    class NonScrollingLayoutManager(context: Context?) :
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    fun showEmptyView() {
        (mBinding as FragmentListBinding).emptyView.visibility = View.VISIBLE
    }
}

/*
 * Runs the home screen through the base fragment's hooks: getLayoutId and getViewModel supply the
 * fragment_home layout and a HomeViewModel made by BrightnessViewModelFactory, initData asks
 * RecordRepository to load records, initObserver attaches LiveData observers, and initView sets up
 * two recycler views and four buttons. Observers and click listeners are separate classes handed
 * this fragment, so they reach its binding, model and adapters through it. The casts of mBinding
 * and mModel depend on those two hooks returning matching types.
 */
package app.home.list

import android.resources.main.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.EventReporter
import app.audio.util.RecordRepository
import app.cache.viewmodel.BrightnessViewModelFactory
import app.cache.viewmodel.HomeViewModel
import app.ui.adapter3.TextItemAdapter
import app.ui.adapter3.WeekdayListProvider
import app.ui.base3.BaseViewModel
import app.ui.base3.BaseBindingFragment
import app.ui.binding3.HomeBinding

class HomeFragment : BaseBindingFragment() {

    /**
     * Built on the first value read in initView, not when the fragment is constructed.
     */
    val listAdapter = lazy { WeekdayListProvider() }

    val gridAdapter = lazy { TextItemAdapter() }

    var progress = 0.0

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this, BrightnessViewModelFactory()).get(HomeViewModel::class.java)

    override fun initData() {
        RecordRepository.loadRecords()
    }

    override fun initObserver() {
        super.initObserver()

        val binding = mBinding as HomeBinding

        // With the fragment as owner, LiveData stops calling the observer once the fragment's
        // lifecycle is destroyed.
        RecordRepository.recordsLiveData.observe(
            this,
            ListVisibilityObserver(binding, this@HomeFragment)
        )

        val model = mModel as HomeViewModel

        model.loadingState.observe(this, LoadingVisibilityObserver(binding, model, this))
        model.listState.observe(this, ListAdapterObserver(this))
    }

    override fun initView() {
        (mBinding as HomeBinding).viewModel = mModel as HomeViewModel

        with(mBinding as HomeBinding) {
            // The loading indicator starts hidden.
            loadingView.visibility = View.GONE

            listRecyclerView.layoutManager = LinearLayoutManager(context)
            listRecyclerView.adapter = listAdapter.value

            // Both lists use the default vertical LinearLayoutManager.
            gridRecyclerView.layoutManager = LinearLayoutManager(context)
            gridRecyclerView.adapter = gridAdapter.value

            openButton.setOnClickListener(OpenActivityOnClickListener(this@HomeFragment))
            enableButton.setOnClickListener(EnableModelFlagOnClickListener(this@HomeFragment))
            retryButton.setOnClickListener(RetryClickListener(this@HomeFragment))
            disableButton.setOnClickListener(DisableModelFlagOnClickListener(this@HomeFragment))
        }
        // Sends one event each time initView runs.
        EventReporter.sendEmptyEvent()
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}

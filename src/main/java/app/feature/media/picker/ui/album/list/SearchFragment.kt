/*
 * A location-aware picker screen with three lists, each with its own ItemAdapter: a grid of
 * selectable items, a grid of areas, and a linear list of typed-search results, all fed by
 * LiveData on an activity-scoped SearchViewModel. initData reads the page kind into type and takes
 * one of two paths: the privacy and permission path through checkPrivacyState, or an immediate
 * LocationRepository load. Either path then starts the filter and item request flows and observes
 * the view model. initView must bind the lists before those observers deliver data. Every
 * keystroke in the search input launches a new search request in the view model scope.
 */
package app.feature.media.picker.ui.album.list

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.delegate.ItemAdapter
import com.example.obf.internal.store.cache.headers.ReportSender
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.binding.mapper.DialogBinderMapper
import app.cache.data.CacheStore
import app.logging.Logger
import app.task.AnalyticsTracker
import app.ui.base.DeferredTaskQueue
import app.core.network.session.callbacks.LocationRepository
import app.geo.model.result.AreaInfo
import app.geo.model.result.PoiBrief
import app.feature.data.source.search.repository.remote.FilterRequestBlock
import app.feature.data.source.search.repository.remote.ItemRequestBlock
import app.feature.data.source.search.repository.remote.SearchRequestBlock
import app.dialog.OptionsDialogFragment as ResultDialogFragment
import app.ui.selection.ItemSelection
import app.filter.list.model.CollectFlowJob
import app.filter.list.model.FilterFlowJob
import app.filter.list.model.ItemFlowJob
import app.filter.list.model.SearchViewModel
import app.filter.list.model.StateHolder
import app.databinding.item.SearchBinding
import app.report.sender.Reporter
import app.permission.rx.PermissionChecker
import app.binding.generated.AppInitializer
import com.owh.r.StringDecoder as TextDecoder
import app.util.strings.appender.StringHelper as StringAppender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

class SearchFragment : BaseBindingFragment() {

    /**
     * Replaced in initData by the tracker's value or a fallback, then compared there to choose
     * between the privacy path and the direct location load.
     */
    var type: String = StringDecoder.decode(byteArrayOf(), 166)

    /**
     * Each adapter is lazy, so initView and the public accessors below get the same instance on
     * first use.
     */
    val selectionAdapter by lazy {
        ItemAdapter().apply {
            register(
                ItemSelection::class.java,
                ToggleItemAdapter(android.search.picker.R.layout.item_selection).apply {
                    setOnItemClickListener(ItemActionClickListener(this@SearchFragment))
                }
            )
        }
    }
    /**
     * Holds AreaInfo rows drawn by HighlightAdapter, which also receives the fragment; bound to
     * resultList in initView.
     */
    val poiAdapter by lazy {
        ItemAdapter().apply {
            register(
                AreaInfo::class.java,
                HighlightAdapter(android.search.picker.R.layout.item_poi,this@SearchFragment).apply {
                    setOnItemClickListener(ResultItemClickListener(this@SearchFragment))
                }
            )
        }
    }
    /**
     * Holds PoiBrief rows and is bound to areaList.
     */
    val areaAdapter by lazy {
        ItemAdapter().apply {
            register(
                PoiBrief::class.java,
                TextItemAdapter(android.search.picker.R.layout.item_area).apply {
                    setOnItemClickListener(ItemSelectClickListener(this@SearchFragment))
                }
            )
        }
    }

    /* The lists and state as the page's listeners name them. */

    /** The areas to pick from ([SearchViewModel.results]). */
    @get:JvmName("getAreaListAdapter")
    val adapter: ItemAdapter get() = areaAdapter

    /** The hot areas ([SearchViewModel.pages]). */
    val secondaryAdapter: ItemAdapter get() = selectionAdapter

    /** The search results ([SearchViewModel.error]). */
    fun getAdapter(): ItemAdapter = poiAdapter

    /** The kind of page the screen was opened as. */
    val status: String get() = type

    /** After the permission answer: offers the located place. */
    fun updateState() = showResultDialog()

    /** Asks for the location permission; the answer goes to [CountConsumer2]. */
    fun loadData() = arrayOf(StringDecoder.decode(byteArrayOf(), 78)).requestPermissions(CountConsumer2(this))

    override fun getLayoutId() = android.search.picker.R.layout.fragment_area_search

    /**
     * The provider is keyed on the activity, so fragments of the same activity share one
     * SearchViewModel; NewInstanceFactory needs a no-argument constructor.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(SearchViewModel::class.java)

    /**
     * Built with viewLifecycleOwner, so first access must come after the view exists, or the owner
     * lookup throws.
     */
    val taskQueue: DeferredTaskQueue by lazy {
        DeferredTaskQueue(viewLifecycleOwner)
    }

    companion object {
        const val INITIAL_INDEX = 0
        val TAG = StringDecoder.decode(byteArrayOf(), 226)

        // Decoded once at class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 95)
            StringDecoder.decode(byteArrayOf(), 26)
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }

    /**
     * Calls the listener with the array size when every permission is already granted or the
     * request result passes the check, and with -1 otherwise. For one denied permission the
     * listener gets -1; if it is granted, 1. If the fragment is detached it returns without
     * calling the listener.
     */
    private fun Array<String>.requestPermissions(listener: Consumer<Int>) {
        val activity = this@SearchFragment.activity ?: return
        val checker = PermissionChecker(activity)
        val granted = all { checker.isGranted(it) }
        Logger.logWarning(TextDecoder.decode(byteArrayOf(), 146) + granted)
        if (granted) {
            listener.accept(size)
        } else {
            // Runs only on the not-yet-granted branch, before the system request is made.
            Reporter.sendReport()
            checker.request(*this).subscribeBy(
                onNext = {
                    Logger.logWarning(StringDecoder.decode(byteArrayOf(), 186) + it)
                    if (StringAppender.check(byteArrayOf(), 195, it)) {
                        listener.accept(size)
                    } else {
                        listener.accept(-1)
                    }
                },
                onError = { listener.accept(size) },
            )
        }
    }

    /**
     * StateHolder.flag is reset to false before it is observed, so a true value left over from an
     * earlier screen does not trigger FinishOnTrueObserver right away.
     */
    override fun initData() {
        val flag = StateHolder.flag
        flag.value = false

        // Creates the shared tracker on first use, so the !! on the next line holds on this
        // thread.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        val tracker = AnalyticsTracker.instance!!
        // A missing or non-String value falls back to the second decoded string, so type is never
        // null.
        tracker.get(TextDecoder.decode(byteArrayOf(), 212)).apply {
            type = this as? String ?: TextDecoder.decode(byteArrayOf(), 152)
        }

        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 214))

        // Only the matching page kind goes through the privacy check; every other kind sets a
        // title and loads items from LocationRepository right away.
        if (type == StringDecoder.decode(byteArrayOf(), 28)) {
            checkPrivacyState()
        } else {
            (mBinding as SearchBinding).titleText.text = TextDecoder.decode(byteArrayOf(), 100)
            // bindUntilDestroy ends the subscription with the fragment, and results reach
            // LocationResultHandler on the main thread.
            LocationRepository
                .loadItems(requireContext())
                .compose(bindUntilDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = LocationErrorHandler(this), onNext = LocationResultHandler(this, false))
        }

        DialogBinderMapper.updateStatusBar(requireActivity(), true)

        // Both requests run in viewModelScope, so they outlive the view and stop only when the
        // shared view model is cleared.
        val model = mModel as SearchViewModel
        val repository = model.repository
        val flow = repository.request(FilterRequestBlock(repository, null))
        model.viewModelScope.launch(EmptyCoroutineContext, block = FilterFlowJob(flow, null, model))
        val model1 = mModel as SearchViewModel
        val repository1 = model1.repository
        val flow1 = repository1.request(ItemRequestBlock(repository1, null))
        model1.viewModelScope.launch(EmptyCoroutineContext, block = ItemFlowJob(flow1, null, model1))
        (mModel as SearchViewModel).pages.observe(this, ListUpdateObserver(this))
        (mModel as SearchViewModel).results.observe(this, ListAdapterObserver(this))
        (mModel as SearchViewModel).error.observe(this, ItemsObserver(this))
        // Observed with the fragment as owner, not the view lifecycle, like the three view-model
        // observers above.
        flag.observe(this, FinishOnTrueObserver(this))
    }

    /**
     * Both grids use three columns, while results scroll as a single linear list.
     */
    override fun initView() {
        (mBinding as SearchBinding).selectionList.layoutManager = GridLayoutManager(requireContext(), 3)
        (mBinding as SearchBinding).selectionList.adapter = selectionAdapter
        (mBinding as SearchBinding).areaList.layoutManager = GridLayoutManager(requireContext(), 3)
        (mBinding as SearchBinding).areaList.adapter = areaAdapter
        (mBinding as SearchBinding).backButton.setOnClickListener(FinishClickListener(this))
        (mBinding as SearchBinding).searchInput.addTextChangedListener(textWatcher)
        (mBinding as SearchBinding).resultList.layoutManager = LinearLayoutManager(requireContext())
        (mBinding as SearchBinding).resultList.adapter = poiAdapter
        (mBinding as SearchBinding).sendButton.setOnClickListener(SendClickListener(this))
        (mBinding as SearchBinding).clearButton.setOnClickListener(ClearSearchClickListener(this))
    }

    /**
     * The dialog's -1 answer starts observing the shared location result. ResultTextObserver gets
     * the value held at that moment, and each -1 answer adds one more observer.
     */
    fun showResultDialog() {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 24))
        ResultDialogFragment().showDialog(
            parentFragmentManager, TextDecoder.decode(byteArrayOf(), 114)
        ).subscribeBy(
            onNext = {
                if (it == -1) {
                    val locationResult = LocationRepository.locationResult
                    val value = locationResult.value
                    locationResult.observe(
                        viewLifecycleOwner,
                        ResultTextObserver(value, this)
                    )
                }
            },
        )
    }

    /**
     * An empty input hides the results and the clear button. Any other change launches a new
     * search with the full text, and earlier searches are not cancelled here.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(str: CharSequence?, i: Int, i2: Int, i3: Int) = Unit

        override fun onTextChanged(str: CharSequence?, s: Int, i2: Int, i3: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            if (editable.isNullOrEmpty()) {
                (mBinding as SearchBinding).resultList.isVisible = false
                (mBinding as SearchBinding).clearButton.isVisible = false
            } else {
                (mBinding as SearchBinding).clearButton.isVisible = true
                val origin = mModel as SearchViewModel
                val keyword = editable.toString()
                val repository = origin.repository
                val flow = repository.request(SearchRequestBlock(repository, keyword, null))
                origin.viewModelScope.launch(EmptyCoroutineContext, block = CollectFlowJob(flow, null, origin))
            }
        }
    }

    /**
     * Back is disabled first, so the user cannot leave while the check runs. The dialog is shown
     * only when both the initializer's privacy flag and the cached boolean are true, with the
     * cache defaulting to false. In every other case a permission check is posted to taskQueue.
     */
    fun checkPrivacyState() {
        pressEvent()
        (mBinding as SearchBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 57))
        val privacyAccess = AppInitializer.isPrivacyGranted()
        CacheStore.rxCache()
            .getBooleanSingle(StringDecoder.decode(byteArrayOf(), 45), false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    Logger.logWarning(
                        StringDecoder.decode(byteArrayOf(), 241) + privacyAccess +
                            TextDecoder.decode(byteArrayOf(), 144) + it
                    )
                    if (privacyAccess && it) {
                        showResultDialog()
                    } else {
                        taskQueue.post(PermissionCheckRunnable(this))
                    }
                },
            )
    }

    /**
     * The callback is always enabled, does nothing, and is tied to this fragment's lifecycle, so
     * back presses are swallowed while the fragment is active.
     */
    fun pressEvent() {
        (mBinding as SearchBinding).backButton.isVisible = false
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
    }
}

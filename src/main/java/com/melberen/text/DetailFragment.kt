package com.melberen.text

import android.client.app.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemAdapter
import app.databinding.generated.ActionClickListener2
import app.databinding.generated.AdapterUpdateObserver
import app.databinding.generated.AutoScrollListener
import app.databinding.generated.FinishOnClickListener
import app.databinding.generated.ItemSelectLambda
import app.databinding.generated.ListDataObserver
import app.databinding.generated.PositionChangeListener
import app.databinding.generated.ScrollSyncListener
import app.databinding.generated.ScrollToTopRunnable
import app.databinding.generated.StateChangeHandler
import app.media.model.ActionType
import app.media.model.RecordInfo
import app.tasks.ItemStore
import app.ui.animdialog.GridFragment
import app.ui.base2.ItemBinder
import app.ui.cards.ItemAdapter2
import app.ui.cards.ListAdapter2
import kotlin.jvm.internal.Ref

/**
 * Shows records page by page (the upper list) with a strip of their thumbnails below; the two lists scroll
 * together ([AutoScrollListener], [ScrollSyncListener]). A tap on a thumbnail opens its page
 * ([PositionChangeListener]); a tap on a page picks or clears it ([StateChangeHandler]); the action button
 * shows the recycle bin's items in a grid ([ActionClickListener2], [AdapterUpdateObserver]).
 */
class DetailFragment : AppCompatActivity() {

    enum class ScrollMode { AUTO, MANUAL }

    enum class ScrollSource { CODE, USER }

    /** The screen's views. */
    class Views(activity: AppCompatActivity) {
        val detailRecyclerView: RecyclerView = activity.findViewById<RecyclerView>(R.id.detail_pages)!!
        val recycler: RecyclerView = activity.findViewById<RecyclerView>(R.id.detail_thumbs)!!
        val back: View = activity.findViewById<View>(R.id.detail_back)!!
        val action: View = activity.findViewById<View>(R.id.detail_action)!!
    }

    /** A list's current page and scroll offset. */
    class SwipeHelper(val recyclerView: RecyclerView) {
        var position = 0
        val offset: Int get() = recyclerView.computeHorizontalScrollOffset()
    }

    lateinit var binding: Views
    lateinit var swipeHelper: SwipeHelper
    lateinit var swipe: SwipeHelper

    val records: MutableList<Any> = ArrayList()
    val selected: MutableList<RecordInfo> = ArrayList()
    val recordsData = MutableLiveData<List<RecordInfo>>()
    val primaryAdapter = ItemAdapter()
    val secondaryAdapter = ItemAdapter()

    var scrollState = ScrollMode.AUTO
    var scrollSource = ScrollSource.CODE
    var processItem: (() -> Unit)? = null
    var gridFragment: GridFragment? = null

    /** The dialog the action button shows: the grid of the recycle bin's items, once they are known. */
    val pendingDialog: GridFragment? get() = gridFragment

    val recyclerView: RecyclerView get() = binding.detailRecyclerView
    val itemViewHolder: SwipeHelper get() = swipe

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_detail)
        binding = Views(this)
        swipeHelper = SwipeHelper(binding.detailRecyclerView)
        swipe = SwipeHelper(binding.recycler)

        primaryAdapter.register(RecordInfo::class, ItemAdapter2().apply {
            onItemClickListener = PageClickListener(this@DetailFragment)
        })
        secondaryAdapter.register(RecordInfo::class, ListAdapter2().apply {
            onItemClickListener = PositionChangeListener(this@DetailFragment)
        })
        with(binding.detailRecyclerView) {
            layoutManager = LinearLayoutManager(this@DetailFragment, LinearLayoutManager.HORIZONTAL, false)
            adapter = primaryAdapter
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(PageSettleListener(this@DetailFragment, ItemSelectLambda(this@DetailFragment)))
            addOnScrollListener(AutoScrollListener(this@DetailFragment, Ref.IntRef(), Ref.FloatRef().apply { element = SCROLL_RATIO }, Ref.FloatRef()))
        }
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(this@DetailFragment, LinearLayoutManager.HORIZONTAL, false)
            adapter = secondaryAdapter
            addOnScrollListener(ScrollSyncListener(this@DetailFragment, Ref.FloatRef().apply { element = SCROLL_RATIO }, Ref.FloatRef()))
        }
        binding.back.setOnClickListener(FinishOnClickListener(this))
        binding.action.setOnClickListener(ActionClickListener2(this))

        recordsData.observe(this, ListDataObserver(this))
        ItemStore.instance.items.observe(this, AdapterUpdateObserver(this))
        intent.getParcelableArrayListExtra<RecordInfo>(EXTRA_RECORDS)?.let { recordsData.value = it }
    }

    override fun onResume() {
        super.onResume()
        processItem?.let {
            processItem = null
            it()
        }
    }

    /** The records were replaced: drop picks that are gone and go back to the first page. */
    fun onRecordsUpdated() {
        selected.retainAll(records)
        swipeHelper.position = 0
        swipe.position = 0
        binding.detailRecyclerView.post(ScrollToTopRunnable(this))
    }

    /** Shows [item]'s page and brings its thumbnail into view. */
    fun selectRecord(item: RecordInfo) {
        val index = records.indexOf(item)
        if (index < 0) return
        swipeHelper.position = index
        swipe.position = index
        scrollState = ScrollMode.AUTO
        scrollSource = ScrollSource.CODE
        binding.detailRecyclerView.scrollToPosition(index)
        binding.recycler.scrollToPosition(index)
    }

    /** The thumbnail strip stopped at [offset] pixels: show the page of the thumbnail there. */
    fun syncScroll(offset: Int) {
        val width = binding.recycler.getChildAt(0)?.width ?: 0
        if (width <= 0 || records.isEmpty()) return
        selectPage(this, (offset / width).coerceIn(0, records.size - 1))
    }

    /** A page was tapped: picks it, or clears the pick. */
    class PageClickListener(val host: DetailFragment) : ItemBinder.OnItemClickListener {
        override fun onItemClick(view: View, position: Int, item: Any) {
            val record = item as RecordInfo
            val type = if (host.selected.remove(record)) {
                ActionType.CLEARED
            } else {
                host.selected.add(record)
                ActionType.SELECTED
            }
            StateChangeHandler(host, record).invoke(type)
        }
    }

    /** The pages came to rest: the page now shown is the selected one. */
    class PageSettleListener(val host: DetailFragment, val onPage: (Int) -> Unit) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                host.scrollSource = ScrollSource.CODE
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && host.scrollState == ScrollMode.MANUAL) {
                val page = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (page >= 0 && page < host.records.size) onPage(page)
            }
        }
    }

    companion object {
        const val EXTRA_RECORDS = "records"
        private const val SCROLL_RATIO = 4f

        @JvmStatic
        fun recyclerOf(host: DetailFragment): Views = host.binding

        @JvmStatic
        fun selectPage(host: DetailFragment, position: Int) {
            if (position < 0 || position >= host.records.size) return
            host.selectRecord(host.records[position] as RecordInfo)
        }
    }
}

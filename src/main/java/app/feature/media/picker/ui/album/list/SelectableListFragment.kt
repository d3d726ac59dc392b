package app.feature.media.picker.ui.album.list

import android.rfvacoy.attvwjuz.R
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.delegate.ItemAdapter
import app.core.network.session.callbacks.LocationRepository
import app.databinding.item.SelectableListBinding
import app.filter.list.model.ListViewModel
import app.geo.model.address.GeoAddress
import app.logging.Logger
import app.ui.adapter.CardAdapter
import app.ui.adapter.ItemWrapper
import app.ui.base2.ItemBinder
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ui.adapter.ItemAdapter as PlaceRowBinder

/**
 * The user's places (LocationRepository's list), as rows or, once an item is picked or pressed, as cards
 * ([switchAdapter]); the close button closes the screen. The device's place is loaded once the location prompt
 * ([PermissionGrantRunnable]) allows it.
 */
class SelectableListFragment : BaseBindingFragment() {

    /** True while the places are shown as cards. */
    var showingCards = false
        private set

    val rowsAdapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            register(GeoAddress::class.java, PlaceRowBinder().apply {
                onItemClickListener = ItemActionListener2(this@SelectableListFragment)
                val handler = ItemClickHandler(this@SelectableListFragment)
                longClickListener = object : ItemBinder.OnItemLongClickListener {
                    override fun onItemLongClick(view: View, position: Int, item: Any) =
                        handler.onItemClick(view, position, item as GeoAddress)
                }
            })
        }
    }

    val cardsAdapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            register(ItemWrapper::class.java, CardAdapter().apply {
                val selection = SelectionChangeListener(this@SelectableListFragment)
                onItemClickListener = object : ItemBinder.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int, item: Any) {
                        selection.onSelect(view, position, item)
                    }
                }
                val handler = ItemSelectHandler(this@SelectableListFragment)
                longClickListener = object : ItemBinder.OnItemLongClickListener {
                    override fun onItemLongClick(view: View, position: Int, item: Any) =
                        handler.onItemClick(view, position, item as ItemWrapper)
                }
            })
        }
    }

    private val binding get() = mBinding as SelectableListBinding

    override fun getLayoutId(): Int = R.layout.fragment_selectable_list

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ListViewModel::class.java)

    override fun initView() {
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = rowsAdapter
        refreshList()
    }

    override fun initData() {
        observeSet(LocationRepository.itemList, RefreshObserver(this))
        observeSet(LocationRepository.selectedItem, RefreshObserver2(this))
        PermissionGrantRunnable(this).run()
    }

    /** Hands [observer] the values of [data] that are set (a cleared value, null, is skipped). */
    private fun <T> observeSet(data: LiveData<T>, observer: Observer<Any?>) {
        data.observe(viewLifecycleOwner) { if (it != null) observer.onChanged(it) }
    }

    /** Shows the places as cards ([cards]) or as rows. */
    fun switchAdapter(cards: Boolean) {
        showingCards = cards
        binding.list.adapter = if (cards) cardsAdapter else rowsAdapter
        refreshList()
    }

    fun setPlaceholderVisible(visible: Boolean) {
        binding.placeholder.isVisible = visible
    }

    /** Puts the kept places into both lists. */
    fun refreshList() {
        if (view == null) return
        val places = LocationRepository.itemList.value?.data.orEmpty()
        rowsAdapter.items = places
        cardsAdapter.items = places.map { ItemWrapper(it) }
        rowsAdapter.notifyDataSetChanged()
        cardsAdapter.notifyDataSetChanged()
        setPlaceholderVisible(places.isEmpty())
    }

    /** Loads the device's place and keeps it; without a location fix the list stays as it is. */
    fun loadItems() {
        LocationRepository.loadItems(requireContext())
            .compose(bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Logger.logWarning(it.message) },
                onNext = { LocationRepository.addItem(it) }
            )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

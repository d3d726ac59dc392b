/*
 * Shows a search screen whose entries appear as wrapping chips, backed by a HistoryViewModel
 * shared across the activity. initLayout wires the input and buttons to listener objects and sets
 * up the adapter, flexbox layout and spacing. onActivityCreated then binds the view model, may
 * prefill the query from the key-value store, observes pageSource and starts loading. The first
 * time the fragment becomes visible, the keyboard task is posted to the search input.
 */
package app.history.viewmodel

import android.os.Bundle
import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.callback.DiffListAdapter
import app.decoration.SpaceItemDecoration
import app.store.KeyValueStore
import app.ui.base.BaseBindingFragment
import app.ui.base.DisplayUtil
import app.ui.drawable.ColorRectDrawable
import com.owh.r.StringDecoder as StringCipher
import kotlinx.coroutines.launch
import ui.binding.SearchBinding

class ItemListFragment : BaseBindingFragment<ViewDataBinding>() {

    val adapter = DiffListAdapter()

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance.
     */
    val viewModel: HistoryViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HistoryViewModel::class.java)
    }

    override fun initLayout() {

        val binding = binding as SearchBinding

        binding.searchInput.setOnEditorActionListener(EditorActionListener(this))
        binding.historyButton.setOnClickListener(FragmentClickListener(this))
        binding.submitButton.setOnClickListener(SubmitClickListener(this))
        binding.clearButton.setOnClickListener(ClearClickListener(this))
        // ItemModel rows go to ItemAdapter, whose taps reach a ResultConsumer built on this
        // fragment.
        adapter.register(ItemModel::class, ItemAdapter(ResultConsumer(this)))
        val recyclerView = binding.recyclerView
        // Lays chips out in rows that wrap onto a new line when full.
        val linearLayout = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
        recyclerView.layoutManager = linearLayout
        val decoration = SpaceItemDecoration(requireContext())
        // The spacing size is read from resources once and cached
        if (DisplayUtil.itemSpacing == 0) {
            DisplayUtil.itemSpacing = DisplayUtil.appContext().resources.getDimensionPixelOffset(R.dimen.ojn)
        }
        decoration.drawable = ColorRectDrawable(DisplayUtil.itemSpacing)
        recyclerView.addItemDecoration(decoration)
        recyclerView.setClipToPadding(false)
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val binding = binding as SearchBinding

        binding.setViewModel(viewModel)
        // Creates the shared store on first use, so the non-null assertion below holds.
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore(null)
        }
        val store = KeyValueStore.instance!!
        val hidden = store.get(StringCipher.decode(byteArrayOf(), 90))
        // Only non-empty text replaces the query; a missing or empty value leaves it unchanged.
        if (hidden is CharSequence && hidden.isNotEmpty()) {
            viewModel.query.value = hidden
        }
        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.pageSource.observe(viewLifecycleOwner, StateObserver(this))
        // Runs in the view model's scope, so loading is cancelled when the view model is cleared,
        // not when the view goes.
        viewModel.viewModelScope.launch { SongListLoader(viewModel).load() }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val binding = binding as SearchBinding

        binding.searchInput.post(ShowKeyboardTask(this))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding
            = DataBindingUtil.inflate<SearchBinding>(inflater, R.layout.uw3, parent, false)

    companion object {

    }
}

package app.selection.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.adapter.delegate.ItemAdapter
import app.cache.parcel.ItemSelection
import app.cache.parcel.ItemState
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding3.ListBinding

/**
 * The sections of media to pick from, each with its items: tapping an item selects or deselects it, and the
 * button shows the total size of the selected items.
 */
class SectionListFragment : BaseBindingFragment() {

    val adapter by lazy {
        ItemAdapter().apply {
            register(ItemState::class.java, SectionRowBinder<ItemState>())
            register(ItemSelection::class.java, SectionRowBinder<ItemSelection>().apply {
                onItemClickListener = ItemToggleListener(this@SectionListFragment)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_section_list

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this, SelectionViewModelFactory()).get(SelectionViewModel::class.java)

    fun requireViewModel(): SelectionViewModel = mModel as SelectionViewModel

    override fun initView() {
        val binding = mBinding as ListBinding
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
    }

    override fun initData() {
        val model = requireViewModel()
        model.itemsLiveData.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }
        model.totalSizeLiveData.observe(viewLifecycleOwner, TotalSizeObserver(this))
        model.recalculate()
    }
}

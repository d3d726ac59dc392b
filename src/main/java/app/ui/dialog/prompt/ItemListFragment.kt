/*
 * Shows, in a RecyclerView, the items that ItemRepository finds for the ids held by the
 * activity-scoped AnimationViewModel. The first item is typed as detail and the rest as normal. A
 * lazily built adapter sends each TypedSelection to one of two delegates through
 * ItemClassSelector, and each delegate has its own click handler. initData builds the list and
 * toggles the empty and list views. When the empty state shows, it also places a child fragment
 * and sends a report. Both initData and the adapter cast mModel to the AnimationViewModel that
 * getViewModel supplies.
 */
package app.ui.dialog.prompt

import android.client.app.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.delegate.ItemAdapter
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import app.binding.generated.AppInitializer
import com.owh.r.StringDecoder as TextDecoder
import app.countdown.FragmentClickHandler
import app.countdown.ItemClassSelector
import app.countdown.ItemClickHandler
import app.fragment.launch.ItemRepository
import app.navigation.FragmentFactory
import com.example.obf.internal.store.cache.headers.ReportSender
import app.selection.model.TypedSelection
import app.store2.FragmentSwitcher
import app.ui.adapter4.GuideAdapter
import app.ui.adapter4.ItemAdapter as ItemViewAdapter
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding3.ListLayoutBinding
import app.ui.nativead.banner.ActionHolder
import app.ui.nativead.banner.CardHolder
import app.ui.nativead.banner.NativeAdLayoutHolder
import com.owh.r.StringDecoder

class ItemListFragment : BaseBindingFragment() {
    companion object {
        /**
         * The item at this position gets ITEM_TYPE_DETAIL, and every other position gets
         * ITEM_TYPE_NORMAL.
         */
        const val DEFAULT_INDEX = 0
        private const val ITEM_TYPE_DETAIL = 0
        private const val ITEM_TYPE_NORMAL = 1
    }

    /**
     * Built on first access, so mModel must already hold an AnimationViewModel at that point. The
     * animationData key is read only once here, and both click handlers keep that value.
     */
    val mAdapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            val vm = mModel as AnimationViewModel
            val position = vm.animationData.key
            // Both delegates are registered for TypedSelection, and ItemClassSelector chooses
            // which one binds each item.
            register(TypedSelection::class).delegates(GuideAdapter(this@ItemListFragment).apply {
                FlagSetTrueAction(this)
                onItemClickListener = FragmentClickHandler(this, position, this@ItemListFragment,vm)
            },
                ItemViewAdapter().apply {
                    ConfigFlagSetter(this)
                    onItemClickListener = ItemClickHandler(this, position,this@ItemListFragment,vm)
                }).linkWith(ItemClassSelector)
        }

    }

    override fun getViewModel(): BaseViewModel {

        // The model is scoped to the activity, so fragments of the same activity get the same
        // instance.
        return ViewModelProvider(requireActivity(), AnimationViewModelFactory()).get(
            AnimationViewModel::class.java
        )
    }

    override fun initData() {
        val data = ArrayList<TypedSelection>()
        val animationInfo = (mModel as AnimationViewModel).animationInfo
        val id = animationInfo.ids
        // Ids that the repository cannot find are dropped. If ids is null, promptSelection stays
        // null.
        var promptSelection = id?.mapNotNull {
            ItemRepository.get()
                .find(it)
        }
        // An empty result is turned into null, so later code checks only for null. For example,
        // ids [a, b] with neither found gives null and a size of 0 below.
        if (promptSelection.isNullOrEmpty()) {
            promptSelection = null
        }
        promptSelection?.let { nonNullFirst ->
            for ((index, itemNullNonNull) in nonNullFirst.withIndex()) {
                // For example, three found items give the types detail, normal and normal, in that
                // order.
                data.add(
                    TypedSelection(
                        if (index == DEFAULT_INDEX) ITEM_TYPE_DETAIL
                        else ITEM_TYPE_NORMAL, itemNullNonNull
                    )
                )
            }
        }
        // The empty view shows only when no items were found and privacy is not granted. If
        // privacy is granted and no items were found, both views are hidden.
        val empty = !AppInitializer.isPrivacyGranted() && data.isEmpty()
        with(mBinding as ListLayoutBinding) {
            emptyView.visibility = if (empty) View.VISIBLE else View.GONE
            recyclerView.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (empty) {
            // If the factory returns no fragment, neither the fragment switch nor the report
            // happens.
            FragmentFactory.current().findFragment(0, TextDecoder.decode(byteArrayOf(), 254))
                ?.let {
                    FragmentSwitcher.showOrReplaceFragment(
                        childFragmentManager,
                        it,
                        R.id.hb,
                        TextDecoder.decode(byteArrayOf(), 22)
                    )
                    // The report map carries the message from the view model's asset cache.
                    val message = (mModel as AnimationViewModel).asset.cache
                    hashMapOf(
                        TextDecoder.decode(byteArrayOf(), 208) to TextDecoder.decode(byteArrayOf(), 175),
                        TextDecoder.decode(byteArrayOf(), 232) to message.message,
                        TextDecoder.decode(byteArrayOf(), 254) to StringDecoder.decode(byteArrayOf(), 85)
                    ).also {
                        ReportSender.getInstance().report(StringDecoder.decode(byteArrayOf(), 145), it)
                    }
                }
        }
        // A null selection counts as 0. For 0 this picks NativeAdLayoutHolder with a listener that
        // triggers back navigation, for 1 it picks ActionHolder, and for 2 or more it picks
        // CardHolder.
        when (promptSelection?.size ?: 0) {
            0 -> NativeAdLayoutHolder(BackButtonListener(this))
            1 -> ActionHolder()
            else -> CardHolder()
        }
        // The adapter is attached once, and later calls to initData only replace its items.
        if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = mAdapter
        mAdapter.setItems(data)
        // A full refresh is needed because setItems swaps the whole list.
        mAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        // Without a layout manager, the RecyclerView does not lay out any items.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The cast runs on every access and throws if mBinding is not a ListLayoutBinding.
     */
    private val binding: ListLayoutBinding get() = mBinding as ListLayoutBinding
    override fun getLayoutId(): Int = R.layout.j87
}

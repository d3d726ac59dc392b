/*
 * Lists one category of recycled items in a three-column grid with spaced dividers and a
 * select-all button. newInstance stores the category in the arguments. initData reads it back,
 * sets the titles, and observes two sources: the activity-scoped ItemViewModel's selection for
 * that category and ItemStore's items. initView registers ItemListAdapter for RecycledItem in
 * registry and then attaches registry to the recycler.
 */
package app.databinding.generated

import android.gallery.res.R
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.delegate.ItemAdapter
import app.gallery.data.media.ItemViewModel
import app.recycle.model.RecycledItem
import app.support.res.compat.ResourceHelper
import com.owh.r.StringDecoder as TextDecoder
import app.tasks.ItemStore
import app.ui.base.ApplicationHolder
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding2.ListBinding
import app.ui.cards.ItemListAdapter
import app.ui.drawable.ColorRectDrawable
import com.owh.r.StringDecoder

class BrowseFragment : BaseBindingFragment() {
    @JvmField
    val registry = ItemAdapter()
    lateinit var category: String
    @JvmField
    val items: MutableList<RecycledItem> = ArrayList()
    @JvmField
    val selectedItems = ArrayList<RecycledItem>()

    @JvmField
    var loaded = false

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 205)
        }

        /**
         * Puts the category into the arguments bundle, which the framework keeps when the fragment
         * is recreated, so initData can read it back.
         */
        fun newInstance(category: String): BrowseFragment {
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 246), category)
            val fragment = BrowseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_browse
    }

    /**
     * The ViewModel is scoped to the activity's ViewModelStore, so every fragment of the same
     * activity gets the same ItemViewModel instance.
     */
    override fun getViewModel(): BaseViewModel {
        return createViewModelLazy(
            ItemViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory }
        ).value
    }

    override fun initData() {
        val mBinding = mBinding as ListBinding
        // category is assigned only here. The fragment therefore needs arguments, as newInstance
        // sets them, or the selectItems call below reads an uninitialized lateinit and throws. A
        // missing key yields an empty string.
        arguments?.let {
            category = it.getString(TextDecoder.decode(byteArrayOf(), 174), "")
            // When the category starts with the decoded prefix, the title and subtitle both get
            // the prefixed string. Otherwise both get the default.
            if (category.startsWith(StringDecoder.decode(byteArrayOf(), 163))) {
                mBinding.titleView.text = getString(R.string.title_prefixed)
                mBinding.subtitleView.text = getString(R.string.title_prefixed)
            } else {
                mBinding.titleView.text = getString(R.string.title_default)
                mBinding.subtitleView.text = getString(R.string.title_default)
            }
        }
        (mModel as ItemViewModel).selectItems(category)
            .observe(requireActivity(), EmptyStateObserver(this))
        ItemStore.instance.items.observe(this, SelectionCountObserver(this))
    }

    override fun initView() {
        val mBinding = mBinding as ListBinding
        registry.register(
            RecycledItem::class,
            ItemListAdapter().apply {
                onItemClickListener = ItemClickNavigator(this@BrowseFragment)
                listener = SelectionToggleListener()
            }
        )
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        mBinding.recycler.layoutManager = layoutManager
        // Divider thickness example: a density of 2.0 gives 2*8+0.5 = 16.5, truncated to 16 px. A
        // density of 1.5 gives 12.5, so 12 px.
        mBinding.recycler.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.HORIZONTAL
            ).apply {
                // 8dp spacing, rounded to whole pixels
                setDrawable(ColorRectDrawable(
                    (ResourceHelper.displayMetrics(
                        byteArrayOf(),
                        87,
                        ApplicationHolder.component.getApplication().resources
                    ).density * 8.0f + 0.5f).toInt()
                ))
            })
        mBinding.recycler.adapter = registry
        mBinding.button.setOnClickListener(SelectAllClickListener(this))
    }
}

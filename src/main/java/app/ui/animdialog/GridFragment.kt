/*
 * Shows ItemData entries in a two-column grid dialog with column dividers and a send button.
 * createBinding inflates the layout, wires the send button and recycler view, and attaches the
 * shared adapter. The preferred size methods scale fixed dp values by the display density,
 * rounding to the nearest pixel.
 */
package app.ui.animdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.delegate.ItemAdapter
import app.media.model.ItemData
import app.ui.binding2.GridFragmentBinding
import app.binding.mapper2.AppGlobals
import app.ui.base2.ItemBinder
import app.ui.cards.CardAdapter
import app.ui.dialog.result.BaseDialogFragment2
import app.ui.drawable.ColorRectDrawable

class GridFragment : BaseDialogFragment2() {

    companion object {}

    lateinit var binding: GridFragmentBinding

    var items: MutableList<Any> = ArrayList()

    /**
     * The adapter is built on first read of adapter and routes ItemData rows to a CardAdapter
     * whose clicks go to a handler holding this fragment.
     */
    val adapterLazy = lazy {
        ItemAdapter().apply {
            register(ItemData::class.java,
                CardAdapter().apply {
                    this.onItemClickListener = ItemClickHandler(
                        this@GridFragment
                    )
                })
        }
    }

    lateinit var itemBinderRef: ItemBinder.OnItemClickListener

    val adapter: ItemAdapter get() = adapterLazy.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = GridFragmentBinding.inflate(inflater, container, false).also {
            it.sendButton.setOnClickListener(SendClickListener(this))
            with(it.recyclerView) {
                layoutManager = GridLayoutManager(this@GridFragment.context, 2)
                // Inside apply the receiver is the decoration, so addItemDecoration and the
                // adapter assignment resolve to the outer RecyclerView; the qualified
                // this@GridFragment is what picks the fragment's adapter over the view's own.
                DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {
                    // 7dp spacing between grid columns
                    setDrawable(ColorRectDrawable((AppGlobals.contextHolder.getContext().resources.displayMetrics.density * 7.0f + 0.5f).toInt()))
                    addItemDecoration(this)
                    adapter = this@GridFragment.adapter
                }
            }
        }


        return binding
    }

    // dp converted to px with the app's display density
    override fun getPreferredWidth(): Int =
        (AppGlobals.contextHolder.getContext().resources.displayMetrics.density * 473.0f + 0.5f).toInt()

    /**
     * At density 1.5 this gives 1.5 * 312 + 0.5 = 468.5, truncated to 468 px.
     */
    override fun getPreferredHeight(): Int =
        (AppGlobals.contextHolder.getContext().resources.displayMetrics.density * 312.0f + 0.5f).toInt()
}

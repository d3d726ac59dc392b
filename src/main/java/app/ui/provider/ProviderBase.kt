package app.ui.provider

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.binding.listener.ItemClickListener
import app.binding2.AdapterHost
import app.ui.binding.BindingViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * List adapter of one row layout whose rows are data-bound: each row's holder is a [BindingViewHolder].
 */
abstract class ProviderBase(@LayoutRes layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId), AdapterHost {

    override val items: List<Any?> get() = data

    /** Row clicks go to this listener. */
    var itemClickListener: ItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener { _, view, position -> value?.onItemClick(this, view, position) }
        }

    /** Row clicks go to this function too, with the row's view and position. */
    var onItemClick: ((View, Int) -> Unit)? = null
        set(value) {
            field = value
            setOnItemClickListener { _, view, position -> value?.invoke(view, position) }
        }

    /** Shows [items] as the rows. */
    fun setItems(items: List<Any>) = setList(items)

    fun setData(items: List<Any>) = setList(items)

    override fun createBaseViewHolder(view: View): BaseViewHolder = BindingViewHolder<ViewDataBinding>(view)

    /** Binds [item] to its row; the adapters that name it bindItem override this instead of [convert]. */
    open fun bindItem(holder: BaseViewHolder, item: Any) {
    }

    override fun convert(holder: BaseViewHolder, item: Any) = bindItem(holder, item)

    /** Clicks on the row's child view [viewId] go to the adapter's child click listener. */
    fun addChildClick(@IdRes viewId: Int) {
        addChildClickViewIds(viewId)
    }
}

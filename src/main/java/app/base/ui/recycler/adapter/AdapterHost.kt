package app.base.ui.recycler.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * List adapter of one row layout with typed rows ([T]) and holders ([VH]): a subclass makes each row's holder
 * from its view ([createViewHolder]) and binds a row in [convert].
 */
abstract class AdapterHost<T, VH : BaseViewHolder>(@LayoutRes layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {

    /** The rows shown. */
    val items: List<T> get() = data

    /** The holder of a newly inflated row [view] (a plain holder unless overridden). */
    protected open fun createViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    @Suppress("UNCHECKED_CAST")
    override fun createBaseViewHolder(view: View): VH = createViewHolder(view) as VH
}

package app.binding2.base

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * List adapter of one row layout whose subclasses make each row's holder from its view and bind a row in
 * [convert]. The holder hook goes by two names in the adapters: [onCreateDefViewHolder] and [createViewHolder].
 */
abstract class AdapterHost(@LayoutRes layoutResId: Int) : BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId) {

    /** The holder of a newly inflated row [view]. */
    protected open fun onCreateDefViewHolder(view: View): BaseViewHolder = createViewHolder(view)

    /** The holder of a newly inflated row [itemView] (a plain holder unless overridden). */
    protected open fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun createBaseViewHolder(view: View): BaseViewHolder = onCreateDefViewHolder(view)
}

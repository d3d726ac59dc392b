/*
 * Gives each list-adapter view holder a data binding, bound from its item view at construction.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BindingViewHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {

    /**
     * Java callers see this getter as getViewBinding.
     */
    @get:JvmName("getViewBinding")
    val binding: BD? = DataBindingUtil.bind<BD>(view)

}

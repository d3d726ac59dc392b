package app.ui.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * View holder backed by a data binding; pending bindings are executed after each bind.
 */
abstract class BindingViewHolder(view: View) : BaseViewHolder2<Any?>(view) {

    val mBinding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

    override fun bindData(item: Any?) {
        bindingData(item)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(item: Any?)

}

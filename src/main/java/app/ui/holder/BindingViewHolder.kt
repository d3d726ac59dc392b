package app.ui.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * View holder backed by a data binding; pending bindings are executed after each bind.
 */
abstract class BindingViewHolder<in T, out DB : ViewDataBinding>(view: View) : BaseViewHolder2<T>(view) {

    val mBinding: DB = DataBindingUtil.bind<DB>(view)!!

    override fun bindData(item: T) {
        bindingData(item)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(item: T)

}

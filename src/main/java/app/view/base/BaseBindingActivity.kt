/*
 * Base activity that sets its content view through data binding and owns a lazily created view
 * model. setUpBinding assigns the binding and makes the activity its lifecycle owner; onDestroy
 * unbinds it and clears that owner.
 */
package app.view.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.base.BaseActivity
import app.core.base.BaseViewModel

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    /**
     * createViewModel runs on the first read of viewModel, not at construction.
     */
    val viewModelLazy = lazy { createViewModel() }
    val viewModel: VM get() = viewModelLazy.value

    lateinit var binding: T

    override fun setUpBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}

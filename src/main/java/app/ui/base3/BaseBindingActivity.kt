/*
 * Base activity that inflates its data-binding layout from getLayoutId(), ties the binding to the
 * activity's lifecycle, and finishes when the view model's finishEvent fires. The subclass's
 * createViewModel() builds the view model lazily, on first access.
 */
package app.ui.base3

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base.component.BaseActivity

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    companion object {init { TextDecoder.decode(byteArrayOf(),
            222) }
        const val DEFAULT_INDEX = 0
    }
    @JvmField
    val viewModelLazy: Lazy<VM> = lazy { createViewModel() }
    lateinit var binding:T

    override fun setupContentView() {
        // binding is lateinit, so this must run before binding is read, including by unbind in
        // onDestroy.
        binding = DataBindingUtil.setContentView(this,getLayoutId())
        binding.lifecycleOwner = this
        // If viewModel has not been read yet, this read creates it.
        viewModel.finishEvent.observe(this,
            ActivityFinishObserver(this)
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
    /**
     * 创建ViewModelAPI
     */
    abstract fun createViewModel(): VM

    /**
     * ViewModelAPI
     */
    val viewModel: VM
        get() = viewModelLazy.value
}

package app.ui.base.mvvm.page

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseActivity
import app.ui.base3.BaseViewModel

/**
 * Activity whose layout is bound by data binding; subclasses read their binding with `getBinding<XBinding>()`
 * and give their view model through [createViewModel].
 */
abstract class BaseBindingActivity : BaseActivity() {

    private var binding: ViewDataBinding? = null

    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    override fun setupContentView() {
        val bound = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
        bound.lifecycleOwner = this
        binding = bound
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }
}

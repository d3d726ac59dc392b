package app.ui.base2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base3.BaseViewModel

/**
 * Activity with a data-bound layout ([binding]) and a view model ([viewModel], made by [createViewModel]): it reads
 * its arguments ([readArguments2]), then sets the layout and builds its views ([initViews2]); the view model's
 * finish event finishes it.
 */
abstract class BaseBindingActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity() {

    lateinit var binding: B

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    override fun setupContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel.finishEvent.observe(this) { if (it == true) finish() }
    }
}

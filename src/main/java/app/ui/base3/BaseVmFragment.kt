package app.ui.base3

import androidx.databinding.ViewDataBinding
import app.ui.animation.Handler2

abstract class BaseVmFragment : BaseBindingFragment() {

    protected val handler by lazy { Handler2(requireActivity()) }

    override fun initObserver() {
        (mModel as CommonViewModel).run {
            pageMessageEvent.observe(this@BaseVmFragment, DetailObserver(this@BaseVmFragment))
            activityFinishEvent.observe(this@BaseVmFragment, FinishObserver(this@BaseVmFragment))
        }
    }

}

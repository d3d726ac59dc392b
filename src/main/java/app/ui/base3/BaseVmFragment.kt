package app.ui.base3

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.animation.Handler2

abstract class BaseVmFragment : BaseBindingFragment() {

    protected val handler by lazy { Handler2(requireActivity()) }

    /** The page's root view (its binding's root); null before it is made. */
    fun getRoot(): View? = view

    override fun initObserver() {
        (mModel as CommonViewModel).run {
            pageMessageEvent.observe(this@BaseVmFragment, DetailObserver(this@BaseVmFragment))
            activityFinishEvent.observe(this@BaseVmFragment, FinishObserver(this@BaseVmFragment))
        }
    }

}

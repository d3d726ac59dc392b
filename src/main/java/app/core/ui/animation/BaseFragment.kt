package app.core.ui.animation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.media.model2.ResultConsumer
import app.ui.base3.BaseViewModel

/**
 * Base of a launch page that plays an animation: inflates the layout's binding ([mBinding]), takes the page's
 * view model ([getViewModel]), sets up the views ([initView]) and then runs [onConfirmRequested],
 * [playAnimation] and [onDismissRequested], each one handing its outcome to the next. The outcome of the whole
 * run goes to [onLoadingChanged]; a step that gives false ends the run there with false.
 */
abstract class BaseFragment : Fragment() {

    lateinit var mBinding: ViewDataBinding

    val mModel: BaseViewModel by lazy { getViewModel() }

    abstract fun getViewModel(): BaseViewModel

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView() {}

    abstract fun onLoadingChanged(isLoading: Boolean)

    abstract fun onConfirmRequested(callback: ResultConsumer<Boolean>)

    abstract fun playAnimation(callback: ResultConsumer<Boolean>)

    abstract fun onDismissRequested(callback: ResultConsumer<Boolean>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onConfirmRequested { confirmed ->
            if (!confirmed) {
                onLoadingChanged(false)
                return@onConfirmRequested
            }
            playAnimation { played ->
                if (!played) {
                    onLoadingChanged(false)
                    return@playAnimation
                }
                onDismissRequested { dismissed -> onLoadingChanged(dismissed) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }
}

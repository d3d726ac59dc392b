package app.core.feature.ui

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
 * Base of a launch page that runs in steps: inflates the layout's binding ([mBinding]), takes the page's view
 * model ([getViewModel]), sets up the views ([initView]) and then runs [beginClean], [startScan] and
 * [finishClean], each one handing its outcome to the next. The outcome of the whole run goes to [setLoading];
 * a step that gives false ends the run there with false.
 */
abstract class BaseFragment : Fragment() {

    lateinit var mBinding: ViewDataBinding

    val mModel: BaseViewModel by lazy { getViewModel() }

    abstract fun getViewModel(): BaseViewModel

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView() {}

    abstract fun setLoading(boolean: Boolean)

    abstract fun beginClean(callback: ResultConsumer<Boolean>)

    abstract fun startScan(callback: ResultConsumer<Boolean>)

    abstract fun finishClean(callback: ResultConsumer<Boolean>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        beginClean { begun ->
            if (!begun) {
                setLoading(false)
                return@beginClean
            }
            startScan { scanned ->
                if (!scanned) {
                    setLoading(false)
                    return@startScan
                }
                finishClean { finished -> setLoading(finished) }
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

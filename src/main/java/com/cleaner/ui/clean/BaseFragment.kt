package com.cleaner.ui.clean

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
 * Base of the clean screens: inflates the layout's binding [B], takes the screen's view model [VM] from
 * [viewModel], sets up the views ([initView]) and then runs the clean in its steps, each one handing its
 * outcome to the next: [beginClean], [startScan], [finishClean]. The outcome of the whole run goes to
 * [setLoading]; a step that gives false ends the run there with false.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: B

    abstract val viewModel: BaseViewModel

    @Suppress("UNCHECKED_CAST")
    val mModel: VM by lazy { viewModel as VM }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView() {}

    abstract fun setLoading(loading: Boolean)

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
        runClean()
    }

    private fun runClean() {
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

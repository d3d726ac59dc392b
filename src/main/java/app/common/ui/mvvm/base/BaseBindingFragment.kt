package app.common.ui.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.base2.LoadingFragment
import app.ui.base3.BaseViewModel

/**
 * The typed form of [app.ui.base3.BaseBindingFragment]: [mBinding] is the screen's binding [B] and [mModel] its view model [VM].
 */
abstract class BaseBindingFragment<VM : BaseViewModel, B : ViewDataBinding> : LoadingFragment() {

    lateinit var mBinding: B

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    val mModel: VM by lazy { getViewModel() }

    override fun getLayoutRes() = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        initObserver()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }

    open fun initObserver() {
        mModel.finishEvent.observe(viewLifecycleOwner, Observer {
            if (it == true) activity?.finish()
        })
    }
}

package app.common.lib.mvvm.base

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
 * A page whose view is the binding [B] of [getLayoutId] and whose model is [getViewModel]'s, made on first use.
 * The form of [app.common.ui.mvvm.base.BaseBindingFragment] with an untyped model.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : LoadingFragment() {

    lateinit var mBinding: B

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    val mModel: BaseViewModel by lazy { getViewModel() }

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

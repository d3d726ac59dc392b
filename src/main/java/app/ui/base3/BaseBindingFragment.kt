/*
 * Fragment base that inflates its layout through data binding, ties the binding to the view's
 * lifecycle, and observes the model's finish and message events. onCreateRootView fills mBinding,
 * and onCreateView sets the lifecycle owner only after the parent call returns, then calls
 * initObserver. mModel is taken once from getViewModel and reused.
 */
package app.ui.base3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.owh.r.StringDecoder
import app.ui.base2.LoadingFragment

abstract class BaseBindingFragment : LoadingFragment() {

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 226)
    }

    lateinit var mBinding: ViewDataBinding

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    val mModel: BaseViewModel by lazy { getViewModel() }

    /** [mBinding] as the caller's binding class. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("bindingAs")
    fun <T : ViewDataBinding> getMBinding(): T = mBinding as T

    /** [mModel] as the caller's view model class. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("modelAs")
    fun <T : BaseViewModel> getMModel(): T = mModel as T

    /**
     * The layout actually used is getLayoutId, inflated in onCreateRootView.
     */
    override fun getLayoutRes() = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {

        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        return mBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Reads mBinding, so this throws if the super call did not set it.
        mBinding.lifecycleOwner = viewLifecycleOwner
        initObserver()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard covers a view torn down before inflation ran.
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }

    open fun initObserver() {
        with(mModel) {
            finishEvent.observe(viewLifecycleOwner, Observer {
                // Only a true value finishes the host activity; false or null is ignored.
                if (it == true) activity?.let { fragment -> fragment.finish() }
            })

            // One observer per fragment (pages sharing the activity's model each observe it)
            messageEvent.observe(viewLifecycleOwner, Observer {
                if (isAdded) it.isSuccess()
            })
        }
    }
}

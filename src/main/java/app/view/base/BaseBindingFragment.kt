/*
 * Fragment counterpart of the binding activity. onCreateView inflates the layout through
 * DataBindingUtil and ties the binding to the view's lifecycle, and onDestroyView releases it. The
 * view model belongs to the fragment instance, so it is created once and outlives any destruction
 * and recreation of the view.
 */
package app.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.base.BaseFragment
import app.core.base.BaseViewModel
import com.owh.r.StringDecoder

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    val viewModelLazy = lazy { createViewModel() }
    val viewModel: VM get() = viewModelLazy.value

    lateinit var binding: T

    // The binding and the view model as the callers ask for them.
    @JvmName("requireBinding")
    fun getBinding(): T = binding

    /**
     * M is chosen by the caller and the cast is unchecked, so asking for the wrong type fails with
     * ClassCastException where the result is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("requireViewModel")
    fun <M : BaseViewModel> getViewModel(): M = viewModel as M

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false: the container only supplies layout parameters, and the fragment
        // machinery adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // viewLifecycleOwner is used instead of the fragment, so observers bound in the layout
        // stop when the view is destroyed even though the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check covers onDestroyView running when binding was never assigned.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }

    companion object {
        // Calls the decoder once when the class is loaded; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 23)
        }
    }

}

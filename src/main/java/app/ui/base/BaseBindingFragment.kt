package app.ui.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * 抽离DataBinding的[Fragment]
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseRxFragment() {
    
    lateinit var binding: T

    // The binding as the callers ask for it.
    @JvmName("requireBinding")
    fun getBinding(): T = binding

    /** [binding] under the name the home panel (app.ui.home.PanelFragment) uses. */
    val mBinding: T get() = binding

    /** [binding] as the caller's binding class. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = binding as B

    /** Scope of the coroutines of the fragment's view, cancelled when the view is destroyed. */
    val viewScope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope
    
    override fun getLayoutRes(): Int {
        return 0
    }
    
    override fun initLayout() {
    
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) onFirstCreated(savedInstanceState)
    }

    /** Called from [onCreate] the first time the fragment is created (not when it is restored). */
    open fun onFirstCreated(savedInstanceState: Bundle?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }
    
    /**
     * 创建[Binding]
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    
    
    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
    
    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Base fragment that, the first time it becomes visible, gets a child fragment for the route type
 * a subclass supplies and hands the result to a FragmentResultConsumer. One route type is resolved
 * synchronously through FragmentFactory, and every other type goes through the activity-scoped
 * FragmentLoaderViewModel in a coroutine. Subclasses choose the route and whether the loading view
 * shows, but not the load path.
 */
package app.ui.dialog.loader

import android.shell.main.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBindingFragment
import app.media.model2.Resource
import app.navigation.FragmentFactory
import app.databinding4.FragmentBinding
import app.bootstrap.LogHelper
import com.owh.r.StringDecoder as TextDecoder
import app.common.util.text.StringUtils as ViewActions
import com.owh.r.StringDecoder
import kotlinx.coroutines.launch

abstract class BaseScreenFragment : BaseBindingFragment<FragmentBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 250)
        }
    }

    /**
     * Scoped to the host activity, so fragments in that activity share one instance;
     * requireActivity throws if this is first read before the fragment is attached.
     */
    private val viewModel: FragmentLoaderViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FragmentLoaderViewModel::class.java)
    }

    fun setupContainer() {
        ViewActions.applyVisibility(byteArrayOf(), 211, binding.container, 0)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 15),
            TextDecoder.decode(byteArrayOf(), 98) + getRouteType()
        )
        setupContainer()
        val model = viewModel
        val activity = requireActivity()
        val type = getRouteType()
        val consumer = FragmentResultConsumer(this)
        if (type == StringDecoder.decode(byteArrayOf(), 29)) {
            // This route type is served from the local factory without a network load
            val fragment: Fragment? = FragmentFactory.current()
                .findFragment(0, TextDecoder.decode(byteArrayOf(), 10))
            // A found fragment gives code 0 with the fragment as payload, and a null lookup gives
            // code 1 with none; both reach the same consumer.
            val result: Resource<Fragment> = if (fragment != null) {
                Resource(0, TextDecoder.decode(byteArrayOf(), 45), fragment)
            } else {
                Resource(1, StringDecoder.decode(byteArrayOf(), 182))
            }
            consumer.accept(result)
        } else {
            // Runs in the activity's lifecycleScope, on the main thread, and is cancelled when the
            // activity is destroyed rather than when this fragment is.
            activity.lifecycleScope.launch {
                consumer.accept(model.loadFragment(activity, type))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBinding {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the loading view's visibility is fixed here, GONE by default.
        val inflated = DataBindingUtil.inflate<FragmentBinding>(inflater, R.layout.fragment, container, false)
        val loading: View = inflated.loading
        if (shouldShowLoading()) {
            loading.visibility = View.VISIBLE
        } else {
            loading.visibility = View.GONE
        }
        return inflated
    }

    abstract fun getRouteType(): String

    open fun shouldShowLoading(): Boolean = false

    open fun onLoadFailed() {}

    // Kotlin's synthetic view cache hook, which the Java pages override.
    open fun `_$_clearFindViewByIdCache`() {}

}

/*
 * Reads a route request, sets up a WebView through an activity-scoped WebViewModel and an optional
 * ad-plugin page listener, then loads the requested URL. Setup happens in onActivityCreated and
 * stops early if no request is available. The back callback is registered once in onFirstCreated.
 * Back presses walk the WebView history first; when the history is used up, the callback turns
 * itself off and finishes the host activity. The WebView is stopped and destroyed in
 * onDestroyView.
 */
package app.detail.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webpage.app.R
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.router.module.databinding.WebViewBinding
import app.logging.Logger
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder as StringCipher
import app.task.AnalyticsTracker
import app.ui.base.BaseActivity2
import app.ui.base.BaseBindingFragment
import com.owh.r.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Shows a page in a [android.webkit.WebView]; back presses walk the page history before leaving.
 */
class ConfigHolder : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Replaced only when the router returns an AdPlugin. While it is null, no page listener is
     * created.
     */
    var adPlugin: AdPlugin? = null
    @JvmField
    var url = ""

    @JvmField
    var message = ""
    @JvmField
    var subtitle: String? = StringDecoder.decode(byteArrayOf(), 75)
    @JvmField
    var animated = false
    val loaded = AtomicBoolean(false)
    @JvmField
    var pendingItem: Any? = null

    /**
     * Enabled from the start. Once the history is used up it is turned off, so later back presses
     * go to other dispatcher handlers.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = (binding as WebViewBinding).webView
            val wentBack = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!wentBack) {
                isEnabled = false
                Logger.logDebug(StringDecoder.decode(byteArrayOf(), 172))
                val hostActivity = activity as? BaseActivity2
                if (hostActivity != null) {
                    // The finish runs in the activity's lifecycleScope, so it is cancelled if the
                    // activity is destroyed first.
                    hostActivity.lifecycleScope.launch { hostActivity.finishActivity() }
                }
            }
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     * NewInstanceFactory needs a no-argument constructor.
     */
    val webViewModel: WebViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        // If no route request is stored under this key, setup returns here. The url stays as it
        // was and the view model is never bound.
        val extra = AnalyticsTracker.instance!!.consume<PageRouter.RouteRequest>(StringCipher.decode(byteArrayOf(), 86))
        if (extra != null) {
            url = extra.path
            message = extra.message
            subtitle = extra.subtitle
            animated = extra.animated
        } else {
            return
        }

        // Keep the previous plugin when the route yields none
        (Router.getInstance().build(StringCipher.decode(byteArrayOf(), 215)).navigation() as? AdPlugin)?.let { adPlugin = it }
        (binding as WebViewBinding).viewModel = webViewModel

        // A default subtitle is used when the route supplies a null or empty one.
        if (subtitle.isNullOrEmpty())
            subtitle = StringCipher.decode(byteArrayOf(), 196)

        // With no plugin, listener is null: setupWebView receives null and attach is skipped.
        val listener = adPlugin?.createPageListener(subtitle)

        webViewModel.setupWebView((binding as WebViewBinding).webView, message, listener, animated)

        listener?.attach(requireActivity(), requireActivity(), (binding as WebViewBinding).webView)

        webViewModel.setUrl(url)

        (binding as WebViewBinding).actionButton.setOnClickListener(ClickListener(this))

        (binding as WebViewBinding).webView.loadUrl(url)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (binding as WebViewBinding).webView.setOnScrollChangeListener(ScrollListener(this))
        }
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)

        // This fragment is the LifecycleOwner, so the callback is active only while the fragment
        // is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Exceptions from stopping or destroying the WebView are swallowed so view teardown
        // continues.
        try {
            (binding as WebViewBinding).webView.stopLoading()
            (binding as WebViewBinding).webView.destroy()
        } catch (_: Exception) {
        }
    }

    /**
     * The view is not attached to container here, because the fragment framework adds it itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<WebViewBinding>(inflater, R.layout.mtl, container, false, DataBindingUtil.getDefaultComponent())!!
    }

    companion object {
        const val pageIndex = 0
    }
}

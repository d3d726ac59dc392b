/*
 * A full-screen activity that shows one web page in a WebView, with a title bar, back and reload
 * buttons, a retry view and a native ad below the page. The companion's startActivity packs url,
 * title and mode into the intent and stores a completion callback in a static field. initView
 * reads those extras back, configures the WebView and hands loading to BrowserViewModel. The view
 * model's LiveData then drives the title, loading and progress views through observeViewModel.
 * onDestroy tears the WebView down and fires the stored callback once with true.
 */
package com.quadetia.web

import android.app.Activity
import android.browser.res.R
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.view.base.BaseBindingActivity
import app.media.model2.ResultConsumer
import app.ads.loader.AdLoader
import app.ads.holder.ViewHolderFactory
import app.browser.ui.FontScaleObserver
import app.core.common.service.data.log.AppLogger
import app.core.common.service.logging.logError
import app.core.common.service.logging.logInfo
import app.core.feature.browser.databinding.ActivityWebBinding
import app.ad.view2.AdNativeView
import app.navigation.AdConfigHolder
import app.core.feature.browser.page.ui.AdLoadListener
import app.core.feature.browser.page.ui.BackClickListener
import app.core.feature.browser.page.ui.BrowserChromeClient
import app.browser.ui.BrowserViewModel
import app.browser.ui.BrowserWebViewClient
import app.core.feature.browser.page.ui.DownloadListener
import app.browser.ui.ProgressObserver
import app.browser.ui.ReloadClickListener
import app.browser.ui.RetryClickListener
import app.browser.ui.TitleObserver
import app.browser.ui.VisibilityObserver
import app.browser.ui.VisibilityObserver2
import app.core.feature.browser.sync.state.StatusRefresher
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import com.state.owt.SharedState

class WebActivity : BaseBindingActivity<ActivityWebBinding, BrowserViewModel>() {
    @JvmField
    var url: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var mode: Int = 0

    override fun getLayoutId() = R.layout.ch8
    override fun createViewModel() = ViewModelProvider(this).get(BrowserViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        // intent
        this.title = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 17)) ?: ""
        this.url = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 166)) ?: ""
        this.mode = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 187), 0) ?: 0
        AppLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 242),
            StringDecoder.decode(byteArrayOf(), 144) + title + StringDecoder.decode(byteArrayOf(), 180) + url +
                StringCipher.decode(byteArrayOf(), 99) + mode
        )

        // Exits right after finish() so no WebView, clients or ad are created for a page that
        // cannot load.
        if (url.isEmpty()) {
            AppLogger.logError(StringDecoder.decode(byteArrayOf(), 81), StringCipher.decode(byteArrayOf(), 155))
            finish()
            return
        }

        // header
        binding.titleText.text = title
        // SharedState is set to an empty string before StatusRefresher.update(), so the refresh
        // sees the reset value.
        if (mode == 2) {
            SharedState.setValue("")
            StatusRefresher.update()
        }

        // web
        val vm = viewModel
        val webView = binding.webView
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = StringCipher.decode(byteArrayOf(), 208)
            domStorageEnabled = true
            webView.settings.blockNetworkImage = false;
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Both clients get the same view model, so page events reach the LiveData fields observed
        // in observeViewModel.
        webView.webViewClient = BrowserWebViewClient(viewModel)
        webView.webChromeClient = BrowserChromeClient(vm)

        // 下载监听器
        webView.setDownloadListener(DownloadListener)

        // Runs after the clients and download listener are attached, so the first navigation
        // already reports through them.
        viewModel.loadUrl(binding.webView, this.url)

        // 广告
        AdLoader.instance().createAdView(
            StringDecoder.decode(byteArrayOf(), 35),
            ViewHolderFactory.create(binding.container),
            this,
            AdNativeView(),
            360,
            0,
            AdLoadListener
        )
    }

    override fun configureWindow() {
        // 沉浸式全面屏
        val targetWindow = window
        targetWindow.statusBarColor = Color.TRANSPARENT
        // On API 23 and above this value is later replaced in full, leaving LIGHT_STATUS_BAR and
        // LAYOUT_FULLSCREEN without LAYOUT_STABLE.
        targetWindow.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // layoutInDisplayCutoutMode exists from API 28. The attributes are copied, changed and
        // assigned back so the window applies them.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = targetWindow.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            targetWindow.attributes = lp
        }

        // 状态栏深色字体 (Android 6.0+)
        if (Build.VERSION.SDK_INT >= 23) {
            window?.run {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        // 确保加载动画隐藏
        binding.statusLayout.loadingView.visibility = View.GONE

        // listeners
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.reloadButton.setOnClickListener(ReloadClickListener(this))
        binding.statusLayout.loadingView.setOnClickListener(RetryClickListener(this))
    }

    /**
     * Back first walks the WebView's history; the activity closes only when there is no earlier
     * page.
     */
    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * The WebView is detached from its parent before destroy(), and both happen before
     * super.onDestroy().
     */
    override fun onDestroy() {
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()

        // 调用外部回调
        onFinishCallback?.accept(true)
        onFinishCallback = null
    }

    /**
     * Pausing and resuming the WebView with the activity stops and restarts its page timers and
     * media.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates stop when it is destroyed.
     */
    override fun observeViewModel() {
        AdConfigHolder.getInstance().resultLiveData.observe(this, FontScaleObserver(this))
        viewModel.title.observe(this, TitleObserver(this))
        viewModel.loading.observe(this, VisibilityObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.pageReady.observe(this, VisibilityObserver2(this))
    }

    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }

        finish()
    }

    companion object {
        /**
         * A single static slot shared by all launches: a second startActivity before the first
         * page closes replaces the earlier callback.
         */
        @JvmField
        var onFinishCallback: ResultConsumer<Boolean>? = null

        /**
         * Runs once when the companion is first loaded; the decoded results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 178)
            StringCipher.decode(byteArrayOf(), 239)
            StringDecoder.decode(byteArrayOf(), 143)
            StringCipher.decode(byteArrayOf(), 128)
        }

        fun startActivity(
            context: Context,
            url: String,
            title: String,
            mode: Int,
            callback: ResultConsumer<Boolean>?
        ) {
            // 非 Activity 上下文启动需要新任务栈
            val intent = Intent(context, WebActivity::class.java)
            // Launching from a non-Activity context such as an Application or Service requires
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.putExtra(StringCipher.decode(byteArrayOf(), 140), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 109), title)
            intent.putExtra(StringCipher.decode(byteArrayOf(), 251), mode)
            // Stored before launching so the callback is already in place by the time the new
            // activity can be destroyed.
            onFinishCallback = callback

            context.startActivity(intent)
        }
    }
}

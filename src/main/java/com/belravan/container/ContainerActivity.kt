/*
 * Hosts a full-screen animation screen: the PopupPayload from the launching intent goes into
 * AnimationViewModel, then three steps are registered on one ItemBatch through LifecycleAwaiter
 * and run by a single coroutine. The steps, in registration order, show the asset's alternate
 * prompt in binding.container, download the animation, and add a FragmentItem. Each step hands its
 * Continuation to a wrapper instead of resuming it directly. Registration must finish before
 * itemBatch.execute() is launched.
 */
package com.belravan.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.owh.r.StringDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import android.shell.resources.R
import app.task.Awaiter as ItemBatch
import app.ui.base2.BaseBindingActivity
import app.countdown.LogUtils
import app.ui.binding3.ContainerBinding
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import app.animation.lottie.ConditionCheck
import app.animation.lottie.ContinuationConsumerA as ContinuationCallback
import app.animation.lottie.ContinuationConsumerC as ContinuationHolder
import app.animation.lottie.ContinuationConsumerB as ResumeCallback
import app.animation.lottie.fragment.FragmentItem
import app.analytics.events.EventReporter
import app.bootstrap.FragmentNavigator
import app.cache.parcel.PopupPayload
import app.lifecycle.await.LifecycleAwaiter
import com.owh.r.StringDecoder as TextDecoder

class ContainerActivity : BaseBindingActivity<AnimationViewModel, ContainerBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Runs once, when the companion is first initialized; the decoded results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 157)
            TextDecoder.decode(byteArrayOf(), 79)
        }
    }

    override fun readArguments2(savedInstanceState: Bundle?) {
        // getParcelableExtra returns null when the extra is absent, and that null goes to
        // setAnimationInfo unchecked.
        val getPopupPayload = intent.getParcelableExtra<PopupPayload>(StringDecoder.decode(byteArrayOf(), 37))
        viewModel.setAnimationInfo(getPopupPayload)

        val itemBatch = ItemBatch(null)
        // One ConditionCheck instance is assigned as both first and last of the batch.
        val conditionCheck = ConditionCheck(this)
        itemBatch.first = conditionCheck
        itemBatch.last = conditionCheck

        // The block does not resume the continuation itself; it is wrapped in ContinuationCallback
        // and passed to showAlternate.
        LifecycleAwaiter.awaitLifecycle(this, itemBatch) { continuation: Continuation<Boolean> ->
            LogUtils.logInfo(TextDecoder.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 200))

            val prompt = viewModel.asset
            prompt.showAlternate(this@ContainerActivity, binding.container, ContinuationCallback(continuation))
            viewModel.clearCache()
            EventReporter.trackEventWithTwoValuesB(viewModel.pendingUrl, viewModel.asset.cache.title)
        }
        LifecycleAwaiter.awaitLifecycle(this, itemBatch) { continuation: Continuation<Boolean> ->
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 91), StringDecoder.decode(byteArrayOf(), 102))

            // The continuation is handed to the download through ResumeCallback.
            viewModel.downloadAnimation(this@ContainerActivity, ResumeCallback(continuation))
        }
        LifecycleAwaiter.awaitLifecycle(this, itemBatch) { continuation: Continuation<Boolean> ->
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 32), StringDecoder.decode(byteArrayOf(), 251))

            val cacheTitle = viewModel.asset.cache.title
            EventReporter.trackEventWithTwoValuesD(viewModel.pendingUrl, cacheTitle)

            // The continuation is handed to the fragment through ContinuationHolder, and the
            // fragment is placed in R.id.gs6 with an empty tag.
            val fragmentItem = FragmentItem.create(ContinuationHolder(continuation))
            FragmentNavigator.addOrShowFragment(
                supportFragmentManager,
                fragmentItem,
                R.id.gs6,
                ""
            )
        }

        // Run the chained steps.
        lifecycleScope.launch {
            // Called from lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed.
            itemBatch.execute()
        }
    }

    override fun getLayoutId() = R.layout.rpq

    override fun initViews2() {
        window.run {
            statusBarColor = Color.TRANSPARENT

            // Together with the transparent status bar, these flags let the content draw behind
            // the status bar.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            // layoutInDisplayCutoutMode exists only from API 28. Assigning attributes back is what
            // pushes the edited params to the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParamsNew = attributes
                layoutParamsNew.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = layoutParamsNew
            }

        }

        // Enabled from the start with an empty handler, so a back press never finishes this
        // activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed and ignored on this screen.
            }
        })

    }

    /**
     * The factory builds the model, and ViewModelProvider keeps one instance for this activity.
     */
    override fun createViewModel() = ViewModelProvider(this, AnimationViewModelFactory()).get(
        AnimationViewModel::class.java)


}

package app.event.handler

import android.graphics.Color
import android.player.app.R
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ads.loader.AdLoader
import app.audio.util.EmptyAction
import app.audio.util.ListViewModel2
import app.audio.util.LottieHelper
import app.cache.viewmodel.BrightnessViewModelFactory
import app.cache.viewmodel.DetailViewModel
import app.sdk.video.core.base.api.ImageLoader
import app.pkginfo.ThemeColorUtils
import com.owh.r.StringDecoder as StringCipher
import app.task.AnalyticsTracker
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding3.PlayerBinding
import com.owh.r.StringDecoder

class ActionDialog :
    BaseBindingFragment() {
    val presenter: ListViewModel2 by lazy {
        ListViewModel2(requireContext())
    }

    var stage = 1
    var progress = 0
    var completed = false

    companion object {
        const val STATE_IDLE = 0

        init {
            StringCipher.decode(byteArrayOf(), 9)
            StringCipher.decode(byteArrayOf(), 233)
            StringCipher.decode(byteArrayOf(), 110)
        }

        @JvmStatic
        fun applyLoadingState(
            fragment: ActionDialog,
            binding: PlayerBinding,
            running: Boolean,
        ) {
            val primary =
                ThemeColorUtils.getPrimaryColor(
                    fragment.requireContext(),
                )
            android.content.res.ColorStateList.valueOf(if (running) Color.WHITE else primary)
            binding.actionButton.background =
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (running) R.drawable.lih else R.drawable.nbm,
                )
            binding.actionButton.setTextColor(
                if (running) Color.WHITE else primary,
            )
            binding.percentText.text = ""
            binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 230)
            binding.overlay.visibility = if (running) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.u20

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this, BrightnessViewModelFactory())[DetailViewModel::class.java]

    override fun initData() {
        lifecycle.addObserver(presenter)
        AdLoader.getInstance().isAdLoaded(
            StringDecoder.decode(byteArrayOf(), 5),
        )
    }

    override fun initObserver() {
        super.initObserver()
        val binding = mBinding as PlayerBinding
        (mModel as DetailViewModel).stateLiveData.value.observe(this, ThemeObserver(this, binding))
    }

    override fun initView() {
        val binding = mBinding as PlayerBinding
        binding.statusBar.setTextWithColor(StringDecoder.decode(byteArrayOf(), 138), R.color.knh)
        LottieHelper.let {
            it.playAnimation(binding.loadingAnimation, R.raw.tl_, -1, EmptyAction)
            it.playAnimation(binding.successAnimation, R.raw.e18, -1, EmptyAction)
            it.toggle(binding.successAnimation)
            it.playAnimation(binding.tapAnimation, R.raw.crf, 0, OpenDialogLambda(this))
        }
        binding.statusBar.setDismissCallback(DismissAction(this))
        binding.disableButton.setOnClickListener(DisableClickListener(this))
        binding.enableButton.setOnClickListener(EnableClickListener(this))
        binding.actionButton.setOnClickListener(ActionClickListener(this))
        presenter.apply {
            onVibrationStart = HideLoadingLambda(this@ActionDialog, binding)
            onLevelChanged = ProgressTextUpdater(binding)
            onIdle = ShowFailureAction(this@ActionDialog, binding)
            onPulse = StopAnimationLambda(binding)
            onFinished = ShowPanelLambda(this@ActionDialog, binding)
        }
        (AnalyticsTracker.titleItemFactory[StringCipher.decode(byteArrayOf(), 89)] as? Boolean)
            ?.takeIf { it }
            ?.let {
                presenter.vibrate()
                presenter.reset(false)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (mBinding as PlayerBinding).loadingAnimation.takeIf { it.isAnimating }?.cancelAnimation()
    }
}

/*
 * Shows a centered, non-cancelable dialog with a three-step seek bar for the app's font level, in
 * one of two layouts chosen by mode: a text preview when mode is 0, or a header view driven by
 * timer ticks otherwise. onViewCreated registers the dialog with ListenerRegistry, and in the
 * timer layout with TimerManager.observers; onDestroyView removes both registrations. The action
 * button closes the dialog when the level is unchanged and otherwise hands the click to
 * LaunchClickListener. newInstance shows the dialog under a fixed tag and subscribes
 * FontLevelConsumer to its result, and dismissDialog finds it again by that tag.
 */
package app.fontscale.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.toast.DensityUtil
import app.feature.dialog.LaunchClickListener
import com.owh.r.StringDecoder as StringCipher
import app.permission.rx.ViewClicks
import app.storage.prefs.MmkvStore
import app.storage.prefs.PrefsWriter
import app.ui.base.DisplayUtil
import app.ui.dialog.result.BaseDialogFragment2
import app.ui.status.view.FontScaleLayout
import app.ui.status.view.StatusHeaderView
import app.ui.timer.ListenerRegistry
import app.ui.timer.TimerCallbacks
import app.ui.timer.TimerManager
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import ui.binding.FontScaleDialogBinding

/**
 * 字体缩放弹窗
 *
 * @param mode 为 0 时显示字体预览，否则显示计时提示
 */
class FontScaleDialog(val mode: Int = 0) : BaseDialogFragment2(), TimerCallbacks, TimerManager.TimerObserver {

    lateinit var binding: FontScaleDialogBinding

    /**
     * Built on first use, so in mode 0 it is only created when onTick first runs; it is added to
     * the container only in the timer layout.
     */
    val viewModel: StatusHeaderView by lazy {
        StatusHeaderView(requireContext(), null)
    }

    /**
     * Added to the container only when mode is 0, and given fontScaleHint as its starting preview
     * level.
     */
    val previewModel: FontScaleLayout by lazy {
        FontScaleLayout(requireContext(), null)
    }

    /**
     * 预览使用的字体等级，倒计时结束时归零
     */
    var fontScaleHint: Int = 1

    /**
     * 打开弹窗时的字体等级
     */
    var savedFontLevel: Int = 1

    /** The level chosen in the dialog, as the ad's result handler ([FontScaleStateHandler]) names it. */
    val fontLevel: Int get() = fontScaleHint

    /** [mode], as the ad's result handler names it. */
    val type: Int get() = mode

    /** The ad was watched: the chosen level may be kept. */
    var flagPending: Boolean = false

    /** The chosen level was kept and the dialog closed. */
    var flagDismissed: Boolean = false

    /** Keeps the chosen level as the app's font level and closes the dialog. */
    fun saveAndDismiss() {
        // Writes fontScaleHint, not the seek bar's progress, so whatever the seek bar listener
        // last stored is what is kept.
        FontScaleManager.getInstance().fontLevel = fontLevel
        dismissAllowingStateLoss()
    }

    /** Puts the app's font level back to [level]. */
    fun resetLevel(level: Int) {
        FontScaleManager.getInstance().fontLevel = level
    }

    /**
     * Returning null leaves no lifecycle for the timer registration below, which is why
     * onDestroyView removes the observer by hand.
     */
    override fun observerLifecycle(): Lifecycle? = null

    override val gravity: Int
        get() = Gravity.CENTER

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = FontScaleDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override val backgroundDrawable: Drawable?
        get() = ColorDrawable(Color.TRANSPARENT)

    override val maxProgress: Int
        get() {
            // Screen width minus a 48 dp margin in pixels; without a context the margin falls back
            // to 48 raw pixels, so a 1080 px screen at density 3 gives 936, or 1032 without a
            // context.
            val maxWidth = DisplayUtil.getScreenWidth() - (context?.let { DensityUtil.dpToPx(it, 48f) } ?: 48)
            return maxWidth
        }

    override fun onTick(millisUntilFinished: Long) {
        // The prefix depends only on whether the remaining value is below 10, so 9 and 10 get
        // different prefixes before the number is appended.
        val timePrefix = if (millisUntilFinished < 10) {
            StringDecoder.decode(byteArrayOf(), 166)
        } else {
            StringDecoder.decode(byteArrayOf(), 168)
        }
        viewModel.setLastTimeHint(timePrefix + millisUntilFinished)

        viewModel.setWarnHint(StringCipher.decode(byteArrayOf(), 112))
        // Only an exact zero ends the countdown: the warning is replaced, the preview level drops
        // to 0, and in mode 0 the app's font level is reset to 0 at once.
        if (millisUntilFinished == 0L) {
            viewModel.setWarnHint(StringCipher.decode(byteArrayOf(), 190))
            fontScaleHint = 0
            if (mode == 0) {
                FontScaleManager.instance.fontLevel = 0
            }
        }
    }

    override fun pauseTimer() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With both flags off, the back key and outside touches cannot close the dialog; only the
        // close and action buttons can.
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ReportSender.getInstance().send(StringCipher.decode(byteArrayOf(), 53))
        // Mirrors the registrations made in onViewCreated, so a recreated view does not leave this
        // instance registered twice.
        ListenerRegistry.unregister(this)
        TimerManager.observers.remove(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 89))
        ListenerRegistry.register(this)

        // Only mode 1 writes the session value; any other mode, including values other than 0,
        // writes the cache value, while the layout below treats every mode except 0 as the timer
        // layout.
        if (mode == 1) {
            PrefsWriter.putSessionValue(StringDecoder.decode(byteArrayOf(), 175), StringCipher.decode(byteArrayOf(), 209))
        } else {
            PrefsWriter.putCacheValue(StringCipher.decode(byteArrayOf(), 187), StringCipher.decode(byteArrayOf(), 102))
        }


        // Clears any view added by an earlier onViewCreated, since the lazy views are reused
        // across view recreation.
        binding.container.removeAllViews()

        if (mode == 0) {
            binding.titleText.text = StringCipher.decode(byteArrayOf(), 35)
            binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 73)
            previewModel.setTextFontScale(fontScaleHint)
            binding.container.addView(previewModel)
        } else {
            val observers = TimerManager.observers
            // The contains check keeps the dialog from being added to the observer list twice.
            if (!observers.contains(this@FontScaleDialog)) {
                observers.add(this@FontScaleDialog)
                observerLifecycle()
            }
            binding.titleText.text = StringCipher.decode(byteArrayOf(), 51)
            binding.actionButton.text = StringCipher.decode(byteArrayOf(), 105)
            binding.container.addView(viewModel)
        }

        // Progress 0 to 2 gives three font levels, the same range written to FontScaleManager.
        binding.seekBar.max = 2
        val initFontLevel = FontScaleManager.instance.fontLevel
        binding.seekBar.progress = initFontLevel
        savedFontLevel = initFontLevel
        // Set once the bar shows the stored level: the listener stores each level the bar moves to.
        binding.seekBar.setOnSeekBarChangeListener(FontSeekBarListener(this))

        ViewClicks.clicks(binding.actionButton) {
            // Example: opened at level 1, moving the bar to 2 goes through LaunchClickListener,
            // while moving it back to 1 just closes; level 0 also just closes once the countdown
            // has dropped the preview level to 0.
            val level = binding.seekBar.progress
            //没有改动拖动条时直接关闭
            if (level == savedFontLevel || (level == 0 && fontScaleHint == 0)) {
                dismiss()
            } else {
                LaunchClickListener(this).onClick(it)
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Records the current time each time the view is created.
        MmkvStore.instance.kv.putLong(StringCipher.decode(byteArrayOf(), 65), System.currentTimeMillis())

    }


    companion object {
        /** The companion, as the dialog's callers name its factory. */
        val factory get() = this

        /** Dismisses the dialog that [newInstance] opened on [manager] in [level], if it is still there. */
        fun dismissDialog(manager: FragmentManager, level: Int) {
            // Uses the same tag as newInstance, and only dismisses when the found dialog's mode
            // matches level, so a dialog shown in the other mode stays open.
            val dialog = manager.findFragmentByTag(StringCipher.decode(byteArrayOf(), 169)) as? FontScaleDialog
            if (dialog != null && dialog.mode == level) dialog.dismissAllowingStateLoss()
        }

        fun newInstance(manager: FragmentManager, level: Int): FontScaleDialog {
            val dialog = FontScaleDialog(mode = level)
            // The FontLevelConsumer receives the dialog's result for the same level and manager.
            dialog.showForResult(manager, StringCipher.decode(byteArrayOf(), 169)).subscribe(
                FontLevelConsumer(level, manager),
            )
            return  dialog
        }
    }
}

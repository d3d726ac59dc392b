/*
 * Shows brightness presets in a list, plus an overlay for a custom percentage and a slider panel.
 * A positive result from the overlay becomes the fraction stored in brightness. applyBrightness
 * then either writes that value to the system through BrightnessSettingsHelper or, without write
 * permission, opens the permission screen through settingsLauncher. The shared brightnessChanged
 * flag decides whether the slider shows when the view is built, and dismissing the slider clears
 * that flag.
 */
package app.display.brightness

import android.provider.Settings
import android.toolbox.app.R
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.EventReporter
import app.audio.util.BrightnessSettingsHelper
import app.cache.viewmodel.BrightnessViewModel
import app.cache.viewmodel.BrightnessViewModelFactory
import com.owh.r.StringDecoder as StringDecryptor
import app.ui.adapter3.PercentBarProvider
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding3.BrightnessBinding
import com.owh.r.StringDecoder
import kotlin.math.roundToInt

class BrightnessFragment : BaseBindingFragment() {

    val adapter by lazy { PercentBarProvider() }

    /**
     * Built lazily on first use in initView, because requireContext only works once the fragment
     * is attached. The first entry is the current system value read by key, which throws
     * SettingNotFoundException when that setting is absent; the fixed presets follow it.
     */
    val brightnessLevels by lazy {
        arrayListOf(
            Settings.System.getFloat(
                requireContext().contentResolver,
                StringDecryptor.decode(byteArrayOf(), 166)
            ),
            1.6f,
            1.4f,
            1.3f,
            1.2f,
            1.0f
        )
    }
    /**
     * Fraction written by applyBrightness; only the overlay changes it, so 1.0 stays until a
     * positive percentage arrives.
     */
    var brightness = 1.0f

    // ActivityResultLauncher，处理设置页面的结果
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WriteSettingsResultListener(this)
    )

    override fun getLayoutId(): Int = R.layout.rb4

    override fun initView() {
        val mBinding = (mBinding as BrightnessBinding)
        mBinding.titleBar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 6), R.color.vpg)
            setBackColor(R.color.vpg)
            showRightIcon()
            setTitleSize(18f)
            setBarColor(R.color.knh)
            setCallbacks(
                leftCallback = {
                    requireActivity().finish()
                },
                rightCallback = {
                    setOverlayVisible(true)
                }
            )
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        adapter.setData(brightnessLevels)
        adapter.itemClickListener = FontScaleItemClickListener(this)

        // Clearing the flag here means the next initView starts with the slider hidden.
        mBinding.sliderView.setDismissCallback {
            BrightnessSettingsHelper.brightnessChanged = false
            setSliderVisible(false)
        }

        mBinding.overlayView.setCallback {
            setOverlayVisible(false)
            // The overlay always closes; only a positive value changes brightness, so 80 becomes
            // 0.8 while 0 leaves it as it is.
            if (it > 0) {
                brightness = (it.toFloat() / 100)
                applyBrightness()
                EventReporter.trackEventWithValueC(StringDecryptor.decode(byteArrayOf(), 1))
            }
        }


        setSliderVisible(BrightnessSettingsHelper.brightnessChanged)
    }

    override fun getViewModel(): BaseViewModel {
        val factory = BrightnessViewModelFactory()
        return ViewModelProvider(this, factory).get(BrightnessViewModel::class.java)
    }

    override fun initData() {
        EventReporter.sendSimpleEvent()
    }

    fun setSliderVisible(visibility: Boolean) {
        (mBinding as BrightnessBinding).sliderView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setOverlayVisible(visibility: Boolean) {
        (mBinding as BrightnessBinding).overlayView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun applyBrightness() {
        // Without write permission nothing is applied here; the settings screen is launched and
        // its result goes to WriteSettingsResultListener.
        if (!BrightnessSettingsHelper.canWriteSettings(requireContext())) {
            // 没有权限，需要引导用户授予权限
            val intent = BrightnessSettingsHelper.createWriteSettingsIntent(requireContext())
            settingsLauncher.launch(intent)
        } else {
            // 已有权限，直接修改亮度
            BrightnessSettingsHelper.setBrightness(requireContext(), brightness)
            // Reports the percentage rounded to a whole number, so 0.8 is reported as 80%.
            EventReporter.trackEventWithValueC("${(brightness * 100).roundToInt()}%")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecryptor.decode(byteArrayOf(), 8)
        }
    }
}

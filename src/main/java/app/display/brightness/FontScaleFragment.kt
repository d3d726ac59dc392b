/*
 * Shows a list of scale values. Tapping one writes it through
 * BrightnessSettingsHelper.setBrightness and reports it as a percentage event. The first list
 * entry is read from system settings and the rest are fixed presets. FontScaleItemTapListener
 * stores the tapped value in fontScale and then calls applyFontScale. If the app cannot write
 * settings, applyFontScale opens the permission screen instead, and WriteSettingsResultHandler
 * receives the result.
 */
package app.display.brightness

import android.provider.Settings
import android.screen.tools.R
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.EventReporter
import app.audio.util.BrightnessSettingsHelper
import app.cache.viewmodel.BrightnessViewModel
import app.cache.viewmodel.BrightnessViewModelFactory
import app.databinding5.LayoutBindings.BrightnessBinding
import com.owh.r.StringDecoder as TextDecoder
import app.ui.adapter3.PercentBarProvider
import app.common.ui.mvvm.base.BaseBindingFragment
import kotlin.math.roundToInt

class FontScaleFragment : BaseBindingFragment<BrightnessViewModel, BrightnessBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_font_scale

    private val scaleAdapter: PercentBarProvider by lazy { PercentBarProvider() }

    // First entry is the scale currently stored in the system settings, followed by fixed presets
    private val scaleValues: ArrayList<Float> by lazy {
        arrayListOf(
            Settings.System.getFloat(requireContext().contentResolver, TextDecoder.decode(byteArrayOf(), 166)),
            1.6f, 1.4f, 1.3f, 1.2f, 1.0f
        )
    }
    /**
     * Set by the tap listener just before each applyFontScale call, so the 1.0f default is only
     * written if applyFontScale runs before any tap.
     */
    var fontScale: Float = 1.0f

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires, and before applyFontScale can launch it.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WriteSettingsResultHandler(this)
    )

    override fun getViewModel(): BrightnessViewModel {
        return ViewModelProvider(this, BrightnessViewModelFactory()).get(BrightnessViewModel::class.java)
    }

    override fun initData() {
        EventReporter.sendSimpleEvent()
    }

    override fun initView() {
        mBinding.titleBar.apply {
            setTitle(TextDecoder.decode(byteArrayOf(), 23), R.color.title_bar_color)
            setBackColor(R.color.title_bar_color)
            showRightIcon()
            setTitleLeftMargin(13)
            binding.rightCircle.visibility = View.GONE
            setTitleSize(18f)
            setBarColor(R.color.title_bar_accent)
            setCallbacks(
                leftCallback = { requireActivity().finish() },
                rightCallback = { setPanelVisible(true) }
            )
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = scaleAdapter

        // Position 0 is the current system value. This first access to scaleValues runs the lazy
        // settings read, which needs an attached context.
        scaleAdapter.setItems(scaleValues)
        scaleAdapter.itemClickListener = FontScaleItemTapListener(this)

        mBinding.footer.setDismissCallback(DismissPanelCallback(this))
        mBinding.panel.setCallback(BrightnessChangeListener(this))

        // The footer shows only if brightnessChanged was already true when the view was built.
        setFooterVisible(BrightnessSettingsHelper.brightnessChanged)
    }

    fun setPanelVisible(visible: Boolean) {
        mBinding.panel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFooterVisible(visible: Boolean) {
        mBinding.footer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun applyFontScale() {
        // Without write permission nothing is written here, but fontScale stays set.
        if (!BrightnessSettingsHelper.canWriteSettings(requireContext())) {
            val intent = BrightnessSettingsHelper.createWriteSettingsIntent(requireContext())
            settingsLauncher.launch(intent)
        } else {
            BrightnessSettingsHelper.setBrightness(requireContext(), fontScale)
            // Example: fontScale 1.3f gives 130f, which rounds to the label "130%".
            EventReporter.trackEventWithValueC("${(fontScale * 100).roundToInt()}%")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            TextDecoder.decode(byteArrayOf(), 109)
        }
    }
}

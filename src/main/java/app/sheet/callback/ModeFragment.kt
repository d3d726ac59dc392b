/*
 * Themes a header for one of two modes chosen by type (0 or 1) and routes clicks from its
 * settings, feedback, QR, login and retry buttons to navigation, reporting or view-model updates.
 * initLayout wires the listeners, hides the QR button when the package check fails, applies the
 * mode's icons, title color and status bar style, then subscribes observers to the view model's
 * live data. applyState repeats the same two palettes based on a ZoomState. The package check is
 * computed once and reused by every QR-related step.
 */
package app.sheet.callback

import android.resources.bundle.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.mapper.DialogBinderMapper
import app.core.network.session.callbacks.LocationRepository
import app.databinding.item.ModeLayoutBinding
import app.databinding6.ComponentRegistry
import app.core.router.module.gate.ContextGate
import app.feed.state.FeedViewModel
import app.feed.state.ZoomState
import app.logging.Logger
import app.permission.rx.ArouterNavigator
import app.qrcode.dialog.QrCodeDialogFragment
import app.report.sender.Reporter
import app.ui.base.BaseBindingFragment
import com.owh.r.StringDecoder as TextDecoder
import app.widget.extensions.applyTextColor
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

class ModeFragment(
    private val viewModel: FeedViewModel?,
    val type: Int
) : BaseBindingFragment<ModeLayoutBinding>(), View.OnClickListener {

    /**
     * Evaluated on first access and then cached, so the comparison needs an attached context only
     * that first time.
     */
    private val isSamePackageLazy = lazy {
        requireContext().packageName == TextDecoder.decode(byteArrayOf(), 100)
    }

    override fun initLayout() {
        binding.settingsButton.setOnClickListener(this)
        binding.feedbackButton.setOnClickListener(this)
        binding.qrButton.setOnClickListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.errorLayout.retryButton.setOnClickListener(this)
        // Later QR image changes are guarded by the same check, so a hidden button is never
        // restyled.
        if (!isSamePackage()) {
            binding.qrButton.visibility = View.GONE
        }
        // Type 1 matches the applyState branch for scale above 0.5 with flipX, and type 0 matches
        // the other branch with flipY. Any other type keeps the layout's default images and leaves
        // the status bar untouched.
        when (type) {
            0 -> {
                binding.modeIcon.setImageResource(R.drawable.z9m)
                binding.titleText.setTextColor(resources.getColor(R.color.knh))
                if (isSamePackage()) {
                    binding.qrButton.setImageResource(R.drawable.pt7)
                }
                binding.settingsButton.setImageResource(R.drawable.cf4)
                DialogBinderMapper.updateStatusBar(requireActivity(),false)
            }

            1 -> {
                binding.modeIcon.setImageResource(R.drawable.cw5)
                binding.titleText.setTextColor(resources.getColor(R.color.skk))
                if (isSamePackage()) {
                    binding.qrButton.setImageResource(R.drawable.of6)
                }
                binding.settingsButton.setImageResource(R.drawable.pu1)
                DialogBinderMapper.updateStatusBar(requireActivity(),true)
            }
        }

        // Bound to the fragment itself rather than viewLifecycleOwner, so this observer outlives
        // the view until the fragment is destroyed.
        LocationRepository.selectedItem.observe(this, StatusTextObserver(this))

        // The !! throws NullPointerException when viewModel is null, so the later safe calls never
        // see a null viewModel here.
        viewModel?.errorMessage!!.observe(viewLifecycleOwner, ResultObserver(this))

        // Only type 0 applies the value already held, so the header reflects state set before this
        // fragment existed.
        if (type == 0) {
            viewModel?.errorMessage?.value?.let {
                applyState(it)
            }
        }
        viewModel?.pendingRequest?.observe(viewLifecycleOwner, VisibilityObserver(this))

    }


    override fun onClick(view: View?) {
        // Matched by view identity, so a click from any other view does nothing.
        if (view == binding.settingsButton) {
            ArouterNavigator.navigate(
                requireContext(),
                StringDecoder.decode(byteArrayOf(), 239),
                TextDecoder.decode(byteArrayOf(), 114)
            )
        } else if (view == binding.loginButton) {
            activity?.let {
                // A null lookup result skips canHandle. The report below is sent even when the
                // activity is null.
                val navigator = ComponentRegistry.navigate(StringDecoder.decode(byteArrayOf(), 84)) as ContextGate?
                navigator?.canHandle(requireContext())
            }
            val reportKey = TextDecoder.decode(byteArrayOf(), 65)
            ReportSender.getInstance().send(reportKey)
        } else if (view == binding.feedbackButton) {
            Reporter.sendAlert()
            ArouterNavigator.navigate(requireContext(), TextDecoder.decode(byteArrayOf(), 255))
        } else if (view == binding.qrButton) {
            val key = StringDecoder.decode(byteArrayOf(), 57)
            ReportSender.getInstance().send(key)
            val item = viewModel?.mergedSources!!.value.value
            // records?.get(0) throws when records is an empty list and yields null when records is
            // null.
            val weatherDetail = viewModel?.primaryAccount!!.value?.records?.get(0)
            // The dialog opens only when both values exist. The item is changed in place, taking
            // the first record's high and low temperatures before it is handed to the dialog.
            if (item != null && weatherDetail != null) {
                Logger.verboseFormat(
                    TextDecoder.decode(byteArrayOf(), 222),
                    TextDecoder.decode(byteArrayOf(), 104)
                )
                item.highTemperature = (weatherDetail.highTemperature)
                item.lowTemperature = (weatherDetail.lowTemperature)
                val fragment = QrCodeDialogFragment(item)
                fragment.show(parentFragmentManager, TextDecoder.decode(byteArrayOf(), 194))
            }

        } else if (view == binding.errorLayout.retryButton) {
            // postValue allows the call from any thread; observers receive true on a later
            // main-thread pass.
            viewModel?.isRefreshing!!.postValue(true)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ModeLayoutBinding {
        // attachToParent is false because the fragment manager adds the returned view.
        return ModeLayoutBinding.inflate(inflater, group, false)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    fun isSamePackage(): Boolean {
        return isSamePackageLazy.value
    }

    /**
     * Example: scale 0.8 with flipX applies the type 1 palette; scale 0.8 without flipX changes
     * nothing; scale exactly 0.5 falls to the else branch and needs flipY.
     */
    fun applyState(state: ZoomState) {
        if (state.scale > 0.5f) {
            if (state.flipX) {
                if (isSamePackage()) {
                    binding.qrButton.setImageResource(R.drawable.of6)
                }
                binding.settingsButton.setImageResource(R.drawable.pu1)
                binding.modeIcon.setImageResource(R.drawable.cw5)
                binding.titleText.setTextColor(resources.getColor(R.color.skk))
                DialogBinderMapper.updateStatusBar(requireActivity(),true)
            }
        } else {
            if (state.flipY) {
                binding.titleText.applyTextColor(resources.getColor(R.color.knh))
                if (isSamePackage()) {
                    binding.qrButton.setImageResource(R.drawable.pt7)
                }
                binding.settingsButton.setImageResource(R.drawable.cf4)
                binding.modeIcon.setImageResource(R.drawable.z9m)
                DialogBinderMapper.updateStatusBar(requireActivity(),false)
            }
        }
    }
}

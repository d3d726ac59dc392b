/*
 * Drives a panel whose label switches between a highlighted and a plain outline style, keyed on
 * the id 520 in selectedId. initLayout wires click listeners and sets the starting icon, title
 * color and status bar style. It then subscribes to the shared selectedItem LiveData and to the
 * view model's errorMessage and isRefreshing streams. Clicks, refresh state and selection changes
 * route through updateItemStyle. ZoomState values route through applyState, which can also swap
 * icons, title color and status bar style. Every view access casts mBinding to the PanelBinding
 * built in createBinding.
 */
package app.ui.home

import android.client.app.R
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.owh.r.StringDecoder
import app.ui.scan.databinding.PanelBinding
import app.ui.base.BaseBindingFragment
import app.feed.state.FeedViewModel
import app.feed.state.ZoomState
import app.core.network.session.callbacks.LocationRepository
import app.devicecheck.common.util.DensityUtils
import app.sdk.video.core.base.api.ImageLoader
import app.permission.rx.ArouterNavigator
import app.permission.rx.ViewClicks
import com.example.obf.internal.store.cache.headers.ReportSender
import app.report.sender.Reporter
import com.owh.r.StringDecoder as TextDecoder
import app.platform.system.ui.bar.status.StatusBarUtils

/**
 * The view model supplies the errorMessage and isRefreshing LiveData that initLayout observes and
 * that the refresh button writes to.
 */
class PanelFragment(@JvmField val viewModel: FeedViewModel?) : BaseBindingFragment<ViewDataBinding>(), View.OnClickListener {

    /**
     * Id that updateItemStyle treats as highlighted; that method's parameter of the same name
     * shadows it, so the comparison there reads this.selectedId.
     */
    @JvmField
    val selectedId = 520

    companion object {
        /**
         * Item id that the selection observer ignores and that a false refresh state maps to,
         * which always yields the plain style.
         */
        const val NO_SELECTION = 0
    }

    override fun initLayout() {
        (mBinding as PanelBinding).reportButton.setOnClickListener(this)
        (mBinding as PanelBinding).settingsButton.setOnClickListener(this)
        (mBinding as PanelBinding).refreshContainer.refreshButton.setOnClickListener(this)
        (mBinding as PanelBinding).refreshContainer.refreshButton.setOnClickListener(this)

        (mBinding as PanelBinding).iconView.setImageResource(R.drawable.uky)
        (mBinding as PanelBinding).titleView.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 200)))
        (mBinding as PanelBinding).reportButton.setImageResource(R.drawable.zw6)
        // Starts the label highlighted before any observer has delivered a value.
        updateItemStyle(selectedId)
        StatusBarUtils.applyStatusBarStyle(
            requireActivity(),
            false
        )

        // Observed with the fragment itself as owner, while the view-model streams below use
        // viewLifecycleOwner.
        LocationRepository.selectedItem.observe(
            this,
            object : Observer<Any?> {
                override fun onChanged(item: Any?) {
                    // Non-TabItem values, null included, and id 0 leave the style as it is.
                    if (item !is TabItem || item.id == NO_SELECTION) {
                        return
                    }
                    // Both branches give the plain style: 520 becomes 0, and any other id, say 7,
                    // already differs from 520.
                    updateItemStyle(if (item.id == selectedId) NO_SELECTION else item.id)
                }
            }
        )
        // A second observer on the same LiveData, registered after the one above.
        LocationRepository.selectedItem.observe(this, LabelObserver(this))

        viewModel?.errorMessage!!.observe(viewLifecycleOwner, object : Observer<ZoomState?> {
            override fun onChanged(state: ZoomState?) {
                if (state != null) {
                    applyState(state)
                }
            }
        })

        // Tapping the label restores the highlight whatever the current state.
        ViewClicks.setOnClick((mBinding as PanelBinding).labelView) {
            updateItemStyle(selectedId)
        }

        // Applies a state that is already stored, so the panel matches it now rather than only on
        // the next change.
        val state = viewModel?.errorMessage?.value
        if (state != null) {
            applyState(state)
        }

        val action = viewModel?.isRefreshing
        if (action != null) {
            action.observe(viewLifecycleOwner, object : Observer<Boolean?> {
                override fun onChanged(refreshing: Boolean?) {
                    // True highlights the label, and false or null gives the plain style, so the
                    // refresh button's post of true shows up here.
                    updateItemStyle(if (refreshing == true) selectedId else NO_SELECTION)
                }
            })
        }
    }

    /**
     * Identifies the tapped view by comparing it against the bound buttons; any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v == (mBinding as PanelBinding).reportButton) {
            ArouterNavigator.navigate(
                requireContext(),
                StringDecoder.decode(byteArrayOf(), 120),
                TextDecoder.decode(byteArrayOf(), 137)
            )
            // Sent on the same tap, after navigation is requested.
            ReportSender.client().send(StringDecoder.decode(byteArrayOf(), 42))
        } else if (v == (mBinding as PanelBinding).settingsButton) {
            Reporter.sendAlert()
            ArouterNavigator.open(requireContext(), StringDecoder.decode(byteArrayOf(), 248))
        } else if (v == (mBinding as PanelBinding).refreshContainer.refreshButton) {
            // postValue delivers the value later on the main thread, where the isRefreshing
            // observer then highlights the label.
            viewModel?.isRefreshing!!.postValue(true)
        }
    }

    /**
     * Inflates without attaching to the container; the concrete PanelBinding is what every cast in
     * this class expects.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: PanelBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.rf6,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding
    }

    // Outlines the label and picks its text color depending on whether the id is the highlighted one.
    fun updateItemStyle(selectedId: Int) {
        // Built fresh on each call with a 12dp corner radius and a 1dp stroke whose color depends
        // on the branch.
        val bg = GradientDrawable()
        bg.setCornerRadius(DensityUtils.dp2px(12f).toFloat())
        if (selectedId == this.selectedId) {
            bg.setStroke(DensityUtils.dp2px(1f), Color.parseColor(TextDecoder.decode(byteArrayOf(), 146)))
            ImageLoader.setTextColor(
                (mBinding as PanelBinding).labelView,
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 127))
            )
        } else {
            bg.setStroke(DensityUtils.dp2px(1f), Color.parseColor(TextDecoder.decode(byteArrayOf(), 130)))
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
            ImageLoader.setTextColor((mBinding as PanelBinding).labelView, -0x1)
        }
        (mBinding as PanelBinding).labelView.setBackground(bg)
    }

    // Switches icons and colors once the state's scale and flags call for it.
    fun applyState(state: ZoomState) {
        // Above 0.5 only flipX counts and flipY is ignored; at exactly 0.5 or below only flipY
        // counts. For example, scale 0.8 with flipX false and flipY true changes nothing.
        if (state.scale > 0.5f) {
            if (state.flipX) {
                (mBinding as PanelBinding).iconView.setImageResource(R.drawable.fg8)
                (mBinding as PanelBinding).titleView.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 222)))
                (mBinding as PanelBinding).reportButton.setImageResource(R.drawable.jpm)

                // Both branches end with the label highlighted and the status bar style set to
                // true; they differ in title color and in the report icon, jpm here versus zw6.
                updateItemStyle(selectedId)
                StatusBarUtils
                    .applyStatusBarStyle(
                        requireActivity(),
                        true
                    )
            }
            // Returning here keeps the flipY branch from running for large scales.
            return
        }

        // Nothing in this method restores the uky icon or the false status bar style set in
        // initLayout.
        if (state.flipY) {
            (mBinding as PanelBinding).iconView.setImageResource(R.drawable.fg8)
            (mBinding as PanelBinding).titleView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 219)))
            (mBinding as PanelBinding).reportButton.setImageResource(R.drawable.zw6)

            updateItemStyle(selectedId)
            StatusBarUtils
                .applyStatusBarStyle(
                    requireActivity(),
                    true
                )
        }
    }
}

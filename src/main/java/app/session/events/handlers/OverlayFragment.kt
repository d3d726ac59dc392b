/*
 * Fills a card with the current selection of an activity-scoped ListViewModel, wires its two
 * buttons, attaches an animated overlay over the action button and loads a native ad into the
 * card's container. On first visibility the overlay is attached at once if the button is already
 * laid out; otherwise CardLayoutListener later calls attachOverlay. After the repository's delay,
 * the selection's visibility goes to the callback passed to newInstance. notifyVisibilityChanged
 * clears that callback, so it fires at most once, and onDestroyView detaches whichever overlay
 * view was stored.
 */
package app.session.events.handlers

import android.overlay.resources.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.nativetemplate.ScaledNativeAdView
import app.init.callback.animation.AnimationOverlay
import app.media.model2.FragmentCallback
import app.startup.binding.CardViewHolder
import app.ui.base.BaseBindingFragment
import app.viewmodel.ListViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OverlayFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {
        /**
         * The callback is stored on the new instance and consumed by notifyVisibilityChanged.
         */
        fun newInstance(callback: FragmentCallback<Fragment, Boolean, Boolean>): OverlayFragment {
            return OverlayFragment().apply {
                visibilityCallback = callback
            }
        }
    }

    private var visibilityCallback: FragmentCallback<Fragment, Boolean, Boolean>? = null
    private val viewModelLazy = lazy {
        // Scoped to the activity, so fragments of the same activity get the same ListViewModel.
        ViewModelProvider(requireActivity()).get(ListViewModel::class.java)
    }
    private val animatorLazy = lazy { AnimationOverlay(R.raw.overlay_animation, true, this) }
    private var overlayView: View? = null

    override fun onDestroyView() {
        // Runs before super so the overlay is detached while the view still exists; overlayView is
        // null if no attach ran.
        animatorLazy.value.detach(overlayView)
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val cardBinding = getBinding() as CardViewHolder
        val ctx = requireActivity()
        val container = cardBinding.container

        val secondaryButton = cardBinding.actionButton

        cardBinding.titleText.text = getViewModel().getSelected().current().label
        cardBinding.actionButton.text = getViewModel().getSelected().current().title
        cardBinding.subtitleText.text = getViewModel().getSelected().current().subtitle

        cardBinding.enableButton.setOnClickListener(EnableClickListener(this))
        cardBinding.actionButton.setOnClickListener(DisableClickListener(this))

        // Attach the overlay right away when the button is already laid out, otherwise on its next layout pass
        if (ViewCompat.isLaidOut(secondaryButton) && !secondaryButton.isLayoutRequested) {
            // Attaches only while the fragment is visible; otherwise overlayView stays null.
            if (isVisible) {
                val mainCard = cardBinding.card
                val primaryButton = cardBinding.actionButton
                val animator = animatorLazy.value
                overlayView = animator.attach(mainCard, primaryButton, sizeDp = 130f)
            }
        } else {
            // The listener is expected to call attachOverlay, which repeats the visibility check.
            secondaryButton.addOnLayoutChangeListener(CardLayoutListener(this))
        }

        getViewModel().loadBanner(
            activity = ctx,
            container = container,
            adView = ScaledNativeAdView(getViewModel().getRepository().adConfig),
            consumer = EventConsumer(this)
        )

        // Report the current selection once the configured delay (in seconds) has passed
        viewScope.launch {
            val delaySeconds = getViewModel().getRepository().delay
            // The repository value is in seconds, so a delay of 3 waits 3000 ms.
            delay(1000L * delaySeconds)
            notifyVisibilityChanged(getViewModel().getSelected().current().visible, false)
        }
    }

    fun notifyVisibilityChanged(visible: Boolean, isVisible: Boolean) {
        // The second argument is passed through unchanged; clearing the callback afterwards makes
        // later calls no-ops.
        visibilityCallback?.invoke(this, visible, isVisible)
        visibilityCallback = null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // onFirstVisible and attachOverlay cast getBinding() back to this CardViewHolder type.
        return CardViewHolder.inflate(inflater, container, false)
    }

    fun getViewModel(): ListViewModel = viewModelLazy.value

    // Called by CardLayoutListener once the action button is laid out.
    fun attachOverlay() {
        // Skips attaching when the fragment became hidden before layout finished.
        if (!isVisible) return
        val cardBinding = getBinding() as CardViewHolder
        overlayView = animatorLazy.value.attach(cardBinding.card, cardBinding.actionButton, sizeDp = 130f)
    }
}

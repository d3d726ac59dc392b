/*
 * Shows the detail of the item currently selected in the activity-scoped ListViewModel. On first
 * visibility it fills a subtitle, description, styled content text, action button and icon from
 * that detail, then attaches an animation overlay anchored to the button. createBinding inflates
 * LayoutBinding5 and onFirstVisible casts the base binding back to that type, so the two must stay
 * in step. Clicks and button layout changes go to listener objects that receive this fragment.
 */
package app.ui.click.listener

import android.client.app.R
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.media.model2.FragmentCallback
import app.nav.launch.ConfigStore
import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender as StringUtils
import app.ui.base.BaseBindingFragment
import app.ui.databinding.LayoutBinding5
import app.init.callback.animation.AnimationOverlay
import app.viewmodel.ListViewModel

import com.owh.r.StringDecoder

class TextInfoFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Only create assigns this; a fragment built through the no-argument constructor alone keeps
     * null here.
     */
    var callback: FragmentCallback<Fragment, Boolean, Int>? = null
    /**
     * Taken from the activity's provider, so fragments of the same activity share one
     * ListViewModel and its selection.
     */
    val viewModel: ListViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ListViewModel::class.java)
    }
    /**
     * Built lazily on first access, which is attach in onFirstVisible or detach in onDestroyView.
     */
    private val overlay: AnimationOverlay by lazy { AnimationOverlay(R.raw.ayc, true, this) }
    /**
     * Keeps the view returned by attach so detach gets the same view; null until onFirstVisible
     * runs.
     */
    var overlayView: View? = null

    override fun onDestroyView() {
        // Runs before the base class tears down the view hierarchy.
        overlay.detach(overlayView)
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = LayoutBinding5.inflate(inflater, container, false)
        return binding
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Holds only while createBinding inflates LayoutBinding5.
        val binding = binding as LayoutBinding5
        val selected = viewModel.getSelected()
        val detail = selected.getDetail()
        val styleType = detail.styleType
        val title = detail.subtitle
        val linkAppName = detail.title
        val content = detail.description
        val actionText = detail.actionText

        binding.subtitleView.setText(title)
        // A null or empty subtitle is set GONE so it takes no space.
        if (TextUtils.isEmpty(title)) {
            binding.subtitleView.visibility = View.GONE
        } else {
            binding.subtitleView.visibility = View.VISIBLE
        }
        binding.subtitleView.setOnClickListener(FragmentClickListener(this))
        binding.descriptionView.setText(content)

        // The content text is styled according to the detail's style type
        when (styleType) {
            17 -> {
                val contentName = StringDecoder.decode(byteArrayOf(), 155)
                // With a decoded prefix of length 4 and title "Abc", totalLength is 9, so the next
                // span covers indices 4 up to 8, end exclusive.
                val totalLength =
                    contentName.length + linkAppName.length + 2
                val spannableString =
                    SpannableString(
                        contentName + StringUtils.appendDecoded(
                            byteArrayOf(),
                            189,
                            StringBuilder().append(linkAppName)
                        )
                    )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            TextDecoder.decode(byteArrayOf(), 155)
                        )
                    ),
                    contentName.length,
                    totalLength - 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // Uses fixed indices 1 to 3, independent of the title or prefix length.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 37))),
                    1,
                    3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.contentView.setText(spannableString)
            }
            23 -> {
                val value = ConfigStore.readIntSetting()
                // With value 40 and title "Abc" this gives "40%Abc".
                val values = "$value%$linkAppName"
                val spannableStrings = SpannableString(values)
                // The span starts at the title's length, so "40%Abc" with a three-letter title is
                // coloured from index 3 to 6, its end.
                spannableStrings.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            TextDecoder.decode(byteArrayOf(), 26)
                        )
                    ),
                    linkAppName.length,
                    values.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.contentView.setText(spannableStrings)
            }
            else -> binding.contentView.setText(linkAppName)
        }

        val actionButton = binding.actionButton
        actionButton.setText(actionText)
        actionButton.setOnClickListener(ClickHandler(this))
        // The icon comes from the selected item itself, not from its detail.
        binding.iconView.setImageResource(selected.getImageRes())

        // The overlay is 130 dp, placed in the root layout against the action button.
        overlayView = overlay.attach(binding.rootLayout, actionButton, sizeDp = 130f)
        // Listen for the button's layout when it has not been laid out yet
        if (!ViewCompat.isLaidOut(actionButton) || actionButton.isLayoutRequested) {
            // Added only when the button has no final bounds yet; a button already laid out gets
            // no listener.
            actionButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        }
    }

    companion object {
        /**
         * Returns a new fragment on each call with the given callback set.
         */
        fun create(callback:FragmentCallback<Fragment, Boolean, Int>): TextInfoFragment {
            val loadingFragment = TextInfoFragment()
            loadingFragment.callback = callback
            return loadingFragment
        }
    }
}

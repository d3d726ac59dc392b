/*
 * Shows a tab's icon, title and badge, and keeps each value in a field so it survives detaching.
 * Setters always store their value but touch the layout only once the binding exists.
 * onAttachedToWindow inflates the layout, styles the title from BadgeConstants and replays the
 * stored values. onDetachedFromWindow unbinds and removes that layout, so the next attach inflates
 * a fresh copy.
 */
package app.badge.ui

import android.content.Context
import android.graphics.Typeface
import android.tabbar.app.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.ui.image.ext.loader.loadImage
import app.tabs.ui.navigation.databinding.BadgeBinding
import app.tabs.model.BadgeConstants

class BadgeView: FrameLayout, Badge {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    var mResId: Int = 0

    var mName: CharSequence = ""

    var mBadgeNumber: Int = 0

    var mBadgeShow: Boolean = false

    fun setText(text: CharSequence) {
        mName = text
        // Before the first attach the lateinit binding is unset and reading it would throw, so the
        // value is only stored for the later replay.
        if (!this::binding.isInitialized) return
        binding.title.text = text
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        if (!this::binding.isInitialized) return
        binding.icon.loadImage(resId)
    }

    // A numeric badge replaces the dot; zero or less hides the count.
    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!this::binding.isInitialized) return
        binding.dot.visibility = View.GONE
        val count = binding.count
        if (number > 0) {
            count.visibility = View.VISIBLE
            count.text = number.toString()
        } else {
            count.visibility = View.GONE
        }
    }

    // The dot badge replaces the numeric count.
    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!this::binding.isInitialized) return
        binding.count.visibility = View.GONE
        binding.dot.visibility = when {
            show -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passing true adds the inflated layout as a child of this frame, and every attach adds a
        // new one, which is why detach removes it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.badge, this, true)

        // A negative size or a zero colour resource leaves the layout's own value in place.
        if (BadgeConstants.textSize >= 0) {
            binding.title.textSize = BadgeConstants.textSize
        }
        if (BadgeConstants.textColorRes != 0) {
            binding.title.setTextColor(ContextCompat.getColorStateList(context, BadgeConstants.textColorRes))
        }
        // 2 selects sans-serif; unknown styles fall back to the default face.
        binding.title.setTypeface(when (BadgeConstants.textStyle) {
            Typeface.NORMAL -> Typeface.DEFAULT
            Typeface.BOLD -> Typeface.DEFAULT_BOLD
            2 -> Typeface.SANS_SERIF
            else -> Typeface.DEFAULT
        })

        binding.icon.loadImage(mResId);
        binding.title.text = mName;
        // The new root takes on the selection state this view already holds.
        binding.root.isSelected = isSelected;
        setBadge(mBadgeNumber);
        // The dot is replayed after the count, so with number 3 and show true the count is hidden
        // and only the dot stays visible.
        if (mBadgeShow) setBadge(true);
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
        removeView(binding.root)
    }

    private lateinit var binding: BadgeBinding
}

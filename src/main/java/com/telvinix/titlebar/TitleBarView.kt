/*
 * A title bar that inflates its data-bound layout into itself and offers setters for the title
 * text, colours, icons, margin and size. Taps on the back button and the right icon go to
 * SecondaryClickListener and PrimaryClickListener, each given this view. leftCallback and
 * rightCallback hold the actions stored through setCallbacks. Most colour setters take resource
 * ids and resolve them against the context; setBarColor with isRaw takes a colour value instead.
 */
package com.telvinix.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.resources.shared.R
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import core.ui.view.databinding.ViewTitleBarBinding
import app.click.actions.PrimaryClickListener
import app.click.actions.SecondaryClickListener

class TitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Inflated with attachToRoot true. Because this property is declared before init, the layout
     * exists when init and every setter run.
     */
    val binding: ViewTitleBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_title_bar, this, true
    )

    init {
        binding.backButton.setOnClickListener(SecondaryClickListener(this))
        binding.rightIcon.setOnClickListener(PrimaryClickListener(this))
    }

    fun showRightIcon() {
        binding.rightIcon.visibility = View.VISIBLE
    }

    var leftCallback: () -> Unit = {}
    var rightCallback: () -> Unit = {}

    /**
     * Both parameters default to no-ops, so a call that names only one callback resets the other
     * to do nothing.
     */
    fun setCallbacks(
        leftCallback: () -> Unit = {},
        rightCallback: () -> Unit = {}
    ) {
        this.leftCallback = leftCallback
        this.rightCallback = rightCallback
    }

    fun setTitle(title: String, i: Int) {
        val titleView = binding.titleText
        titleView.text = title
        titleView.context.let {
            titleView.setTextColor(ContextCompat.getColor(it, i))
        }
    }

    /**
     * With isRaw, i is used directly as an ARGB colour. Otherwise it is read as a colour resource
     * id.
     */
    fun setBarColor(i: Int = R.color.title_bar_background, isRaw: Boolean = false) {
        binding.titleBarLayout.setBackgroundColor(if (isRaw) i else ContextCompat.getColor(context, i))
    }

    fun setBackColor(i: Int) {
        binding.backButton.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, i))
    }

    fun setIconColor(i: Int) {
        binding.rightIcon.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, i))
    }

    fun setLeftIcon(i: Int) {
        binding.backButton.setImageResource(i)
    }

    fun setRightIcon(i: Int) {
        binding.rightIcon.setImageResource(i)
    }

    /**
     * margin is given in dp. With a density of 2.0, a margin of 16 gives 32.5, which truncates to
     * 32 px.
     */
    fun setTitleLeftMargin(margin: Int) {
        val layoutParams = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
        val f = context.resources.displayMetrics.density
        // dp to px, rounded
        layoutParams.setMarginStart((margin * f + 0.5f).toInt())
        binding.titleText.layoutParams = layoutParams
    }

    fun setTitleSize(size: Float) {
        // The size is in dip, not sp, so the title does not follow the user's font scale.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}

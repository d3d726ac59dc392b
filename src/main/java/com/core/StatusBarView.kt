package com.core

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/** A screen's top bar: a back image on the left and a title; the owner sets the colours and the back action. */
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The bar's views: [container] holds the back image and the title. */
    class ViewBinding(val container: LinearLayout, val backImage: ImageView, val titleText: TextView)

    val viewBinding: ViewBinding

    init {
        val container = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        val backImage = ImageView(context)
        val titleText = TextView(context)
        container.addView(backImage)
        container.addView(titleText)
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        viewBinding = ViewBinding(container, backImage, titleText)
    }

    /** Shows [text] as the title, in the colour of resource [colorRes]. */
    fun setTextWithColor(text: String, colorRes: Int) {
        viewBinding.titleText.text = text
        viewBinding.titleText.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /** Tints the back image with the colour of resource [colorRes]. */
    fun setBackColor(colorRes: Int) {
        viewBinding.backImage.setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    /** Runs [action] when the back image is clicked. */
    fun setOnBackImageClick(action: () -> Unit) {
        viewBinding.backImage.setOnClickListener { action() }
    }

    /** Runs [action] when the back image is clicked (the vibration screen's name for it). */
    fun setDismissCallback(action: () -> Unit) = setOnBackImageClick(action)
}

/*
 * Inflates a layout holding a seek bar and a percent label, seeds both from a float system setting
 * converted to a whole percent, and keeps scalePercent in step as the user drags. Each user change
 * rewrites the label text and rescales its dip size, while the action and deselect buttons get
 * listeners built around this view. callback starts as a no-op and is replaced through
 * setCallback, but nothing in this class invokes it.
 */
package com.client.view

import android.content.Context
import android.provider.Settings
import android.client.app.R
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.core.ui.databinding.FontScaleBinding
import app.click.actions.ActionClickListener
import app.click.actions.DeselectClickListener
import com.owh.r.StringDecoder as ByteStringDecoder
import com.owh.r.StringDecoder
import kotlin.math.roundToInt

/**
 * Seek bar for picking a text scale, starting from the system font scale.
 */
class FontScaleView @Throws(Settings.SettingNotFoundException::class) @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    @JvmField
    val binding: FontScaleBinding
    @JvmField
    var callback: (Int) -> Unit = {}

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var scalePercent: Int


    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_font_scale, this, true)
        // The read throws SettingNotFoundException when the setting is absent, which the
        // constructor declares; a stored 1.15 becomes 115, so the bar starts at progress 65.
        scalePercent = (Settings.System.getFloat(context.contentResolver, ByteStringDecoder.decode(
            byteArrayOf(), 166
        )) * 100).roundToInt()
        // The seek bar starts at 50 %, so its progress is offset by 50.
        binding.seekBar.progress = scalePercent - 50
        binding.percentText.text = (ByteStringDecoder.decode(
            byteArrayOf(),
            232
        ) + scalePercent.toString() + "%")
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags change state; progress set in code leaves scalePercent and the
                // label untouched.
                if (fromUser) {
                    scalePercent = progress + 50
                    binding.percentText.text = (StringDecoder.decode(
                        byteArrayOf(),
                        163
                    ) + scalePercent.toString() + "%")
                    // The label size scales from a 17 dip base, so 130 % gives 22.1 dip; init
                    // never sets this size, leaving the layout's value until the first drag.
                    binding.percentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f * (scalePercent.toFloat() / 100.0f))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding.actionButton.setOnClickListener(ActionClickListener(this))
        binding.deselectButton.setOnClickListener(DeselectClickListener(this))
    }

    /**
     * Has the same effect as assigning the public callback field directly.
     */
    fun setCallback(callback: (newValue: Int) -> Unit) {
        this.callback = callback
    }

}

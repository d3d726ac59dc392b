/*
 * Sets up the splash screen: it sets the window background, inflates the layout, sends a tap
 * anywhere on the root layout to a SplashFinishListener, and shows the splash message with one
 * part highlighted. The highlight text comes from resources and its colour from StringDecoder. The
 * styled string is fully built before it is put on the text view.
 */
package com.telvinix.analytics

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.resources.shared.R
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.base.BaseActivity2
import core.ui.view.listener.SplashFinishListener
import com.owh.r.StringDecoder

open class SplashActivity : BaseActivity2() {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(R.drawable.window_background))
        setContentView(R.layout.activity_splash)
        findViewById<RelativeLayout>(R.id.root_layout)!!.setOnClickListener(SplashFinishListener(this))
        val textView = findViewById<TextView>(R.id.message_text)
        val string = getString(R.string.splash_message)
        val highlight: String? = getString(R.string.splash_highlight)
        // A parsed colour of 0 (fully transparent black) turns off all the highlighting below.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 174))
        // Enlarges, colours and bolds the first occurrence of the highlight text
        val spannable = SpannableString(string)
        if (highlight != null && highlightColor != 0) {
            // indexOf finds only the first match. A result of -1 means the highlight is absent,
            // and the plain message is shown unstyled.
            val start = string.indexOf(highlight)
            if (start >= 0) {
                // All three spans cover the same half-open range: a highlight found at index 11
                // with length 5 covers characters 11 to 15. The size of 22 is in dip because of
                // the true flag.
                spannable.setSpan(
                    AbsoluteSizeSpan(22, true),
                    start,
                    start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView!!.text = spannable
    }

    override fun initViews() {
    }


}

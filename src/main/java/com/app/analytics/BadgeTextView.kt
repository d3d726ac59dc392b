/*
 * A text view whose initializer reads a remote config value to decide whether to show itself. When
 * shown, it displays the initializer's union id followed by a login flag, and the text color is
 * set either way.
 */
package com.app.analytics

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.binding.generated.AppInitializer
import app.config8.RemoteConfig
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class BadgeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {


    init {
        val configValue = RemoteConfig.getValue(TextDecoder.decode(byteArrayOf(), 238))

        // Shown only when the remote config value is empty or matches the expected value
        if(configValue.isEmpty() || configValue == StringDecoder.decode(byteArrayOf(), 187)){
            visibility = View.VISIBLE
            val initializer = AppInitializer
            // The text is the union id, a hyphen, then 1 when logged in or 0 otherwise, so id 42
            // for a logged-out user gives "42-0".
            this.text = "${initializer.getUnionId()}-${if (initializer.isLoggedIn) 1 else 0}"
        } else {
            visibility = View.GONE
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
        // would fail construction.
        setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 213)))
    }


}

package app.ui.fontscale

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.fontscale.FontScaleManager

/**
 * A text view whose text size follows the app's font level ([FontScaleManager]).
 */
class FontScaleTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    val textSizeHelper = TextSizeHelper(this)

    class TextSizeHelper(private val view: TextView) {

        // Sets the size the text has at the default level; each level above or below scales it by 15%.
        fun setBaseTextSize(unit: Int, size: Float) {
            val level = FontScaleManager.getInstance().fontLevel
            view.setTextSize(unit, size * (1f + 0.15f * (level - FontScaleManager.DEFAULT_LEVEL)))
        }
    }
}

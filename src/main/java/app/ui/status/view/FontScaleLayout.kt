/*
 * A LinearLayout that inflates a text layout into itself and sets the title's size from a
 * font-scale level.
 */
package app.ui.status.view

import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ui.binding.TextBinding

class FontScaleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {
    /**
     * With attachToRoot set to true, the inflated views become children of this layout.
     */
    val binding: TextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.hck, this, true)

    /**
     * Base size is 14dp. Level 2 gives 19.6dp and level 1 gives 16.8dp. Any other value, including
     * 0 or a negative one, gives 14dp.
     */
    fun setTextFontScale(fontScale: Int) {
        val scale = when(fontScale) {
            2 -> 1.4f
            1 -> 1.2f
            else -> 1.0f
        }
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale * 14.0f)
    }
}

/*
 * Binds a Number item, read as a fraction, into a PercentRowBinding row, styling the first adapter
 * row apart from the rest. The value is shown as a rounded whole percentage between decoded
 * strings. When the text contains a given decoded string, it is tinted with the theme's primary
 * color, and the percent text grows with the fraction.
 */
package app.ui.adapter3

import android.graphics.Color
import android.rfvacoy.attvwjuz.R
import android.util.TypedValue
import android.view.View
import app.sdk.video.core.base.api.ImageLoader
import app.pkginfo.ThemeColorUtils
import com.owh.r.StringDecoder as StringCipher
import app.ui.binding.BindingViewHolder
import app.ui.binding3.PercentRowBinding
import app.ui.provider.ProviderBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.owh.r.StringDecoder
import kotlin.math.roundToInt

class PercentBarProvider : ProviderBase(R.layout.t74) {

    init {
        addChildClick(R.id.ovg)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bindingHolder = holder as BindingViewHolder<*>
        val percent = (item as Number).toFloat()
        val binding = bindingHolder.binding as PercentRowBinding? ?: return

        // The position is read at bind time, so only the row now at position 0 gets the first-row
        // styling and hidden suffix.
        val position = bindingHolder.adapterPosition
        val isFirst = position == 0

        binding.suffixText.visibility = if (isFirst) View.GONE else View.VISIBLE
        binding.valueText.setTextColor(Color.parseColor(if (isFirst) StringDecoder.decode(byteArrayOf(), 243) else StringCipher.decode(byteArrayOf(), 74)))

        val valueText = if (isFirst) {
            // The fraction is scaled by 100 and rounded, so 0.456 gives 46; the first row ends
            // with a decoded string, and other rows end with '%'.
            StringDecoder.decode(byteArrayOf(), 173) + (percent * 100).roundToInt() + StringCipher.decode(byteArrayOf(), 124)
        } else {
            StringDecoder.decode(byteArrayOf(), 72) + (percent * 100).roundToInt() + '%'
        }
        binding.valueText.text = valueText

        if (binding.valueText.text.contains(StringCipher.decode(byteArrayOf(), 47))) {
            val color = ThemeColorUtils.getPrimaryColor(context)
            val valueTextView = binding.valueText
            ImageLoader.tintText(valueTextView, color)
        }

        binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        binding.suffixText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // The size is the fraction times 17dp, so 0.5 gives 8.5dp and 0 gives zero-size text.
        binding.percentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, percent * 17f)
    }
}

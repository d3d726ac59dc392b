package app.module.weather.home.read.speech

import java.math.BigDecimal
import java.math.RoundingMode

/** Weather values as the read-aloud page shows them. */
object NumberFormats {

    /** [value] followed by [unit]; nothing when there is no value. */
    @JvmStatic
    fun formatWith(value: CharSequence?, unit: String): CharSequence =
        if (value.isNullOrEmpty()) "" else "$value$unit"

    /** [value] as text, a number with at most [digits] decimals; [fallback] (or nothing) when there is no value. */
    @JvmStatic
    fun formatValue(value: Any?, fallback: String?, digits: Int): String {
        val text = value?.toString()
        if (text.isNullOrEmpty()) return fallback ?: ""
        val number = text.toBigDecimalOrNull() ?: return text
        return number.setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().let {
            if (it.scale() < 0) it.setScale(0) else it
        }.toPlainString()
    }

    private fun String.toBigDecimalOrNull(): BigDecimal? = try {
        BigDecimal(trim())
    } catch (e: NumberFormatException) {
        null
    }
}

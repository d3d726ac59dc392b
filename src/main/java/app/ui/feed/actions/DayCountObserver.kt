/*
 * Redraws the countdown whenever itemLiveData changes. It turns the gap between the target time
 * and now into whole days and writes the count, the formatted date and the tagged suffix into the
 * binding.
 */
package app.ui.feed.actions

import androidx.lifecycle.Observer
import app.logging.Logger as LogUtils
import app.model.records.TaggedOffset
import app.ui.binding3.DayCountBinding
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DayCountObserver(
    private val binding: DayCountBinding,
) : Observer<TaggedOffset> {
    override fun onChanged(value: TaggedOffset) {
        var daysCount = DayCountFragment.DEFAULT_VALUE
        val millisecondsDiff = value.offset - Date().time
        val daysExact = millisecondsDiff / (1000 * 60 * 60 * 24).toDouble()
        // The value is rounded half up to one decimal, then toInt truncates toward zero, so 2.96
        // days becomes 3.0 and then 3, while 2.5 stays 2.5 and gives 2.
        daysCount = BigDecimal(daysExact).setScale(1, 4).toInt()

        LogUtils.logDebug(StringCipher.decode(byteArrayOf(), 144), StringDecoder.decode(byteArrayOf(), 173) + millisecondsDiff + StringCipher.decode(byteArrayOf(), 152) + daysExact + StringCipher.decode(byteArrayOf(), 49) + daysCount)
        // Past targets give negative counts, which show as 0.
        val displayDays = if (daysCount < 0) 0 else daysCount

        // Four or more digits, from 1000 days on, switch to the smaller 80 size.
        binding.countText.setTextSize(if (displayDays.toString().length > 3) 80f else 133f)
        binding.countText.setText(displayDays.toString())
        binding.dateText.setText(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 154), Locale.CHINA).format(Date(value.offset)))
        binding.suffixText.setText(value.tag + StringDecoder.decode(byteArrayOf(), 74))
    }


}

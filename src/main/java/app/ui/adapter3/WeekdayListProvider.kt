/*
 * Binds a pair of a label and its LedgerEntry list into a ChartRowBinding row. It shows the summed
 * amount and a caption of the label plus the first entry's weekday, with that weekday enlarged and
 * recolored. It fills a nested recycler through a SelectableItemAdapter, preselecting the last
 * entry.
 */
package app.ui.adapter3

import android.graphics.Color
import android.rfvacoy.attvwjuz.R
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.util.ColorSpan
import app.audio.util.RecordRepository
import app.audio.util.TextHighlighter
import app.audio.util.TextSizeAction
import app.model.records.LedgerEntry
import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringCipher
import app.ui.binding.BindingViewHolder
import app.ui.binding3.ChartRowBinding
import app.ui.provider.ProviderBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.owh.r.StringDecoder
import java.util.Calendar
import java.util.Date

class WeekdayListProvider : ProviderBase(R.layout.g_e) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bindingHolder = holder as BindingViewHolder<*>
        val item = item as Pair<String, List<LedgerEntry>>
        val binding = bindingHolder.binding as ChartRowBinding? ?: return
        val total = RecordRepository.sumAmounts(item.second)
        // The sum from RecordRepository.sumAmounts is shown as a Double after a decoded prefix.
        binding.total.text = StringCipher.decode(byteArrayOf(), 222) + total.toDouble()

        // Weekday name of the first entry; DAY_OF_WEEK is 1-based
        val weekdays = arrayOf<String>()
        val calendar = Calendar.getInstance()
        calendar.time = Date(item.second[0].timestamp)
        val dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // dayIndex runs from 0 for Sunday to 6 for Saturday, and the clamp keeps it non-negative.
        val dayName = weekdays[if (dayIndex < 0) 0 else dayIndex]

        val highlighter = TextHighlighter()
        val caption = StringAppender.decodeAppend(
            byteArrayOf(), 165, StringBuilder().append(item.first), dayName
        )
        // The caption is set only while the highlighter has no text; both span calls below then
        // target dayName within it.
        if (highlighter.text.length == 0) {
            highlighter.text = SpannableString(caption)
        }
        highlighter.highlightSpans(TextSizeAction(
            highlighter, 13
        ), dayName)
        highlighter.highlightSpans(ColorSpan(
            highlighter, Color.parseColor(StringDecoder.decode(byteArrayOf(), 242))
        ), dayName)
        binding.caption.text = highlighter.text
        // The layout manager and adapter are made anew on each bind, so a recycled row does not
        // keep the previous item's list.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val adapter = SelectableItemAdapter()
        binding.recycler.adapter = adapter
        adapter.setData(item.second)
        // With three entries, position 2 is selected; an empty list leaves the adapter's own
        // default.
        if (item.second.size > 0) {
            adapter.selectedPosition = item.second.size - 1
        }
    }
}

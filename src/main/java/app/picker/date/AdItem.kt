package app.picker.date

import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The wheels of a date picker: one [NumberPicker] per shown field (year, month, day, hour, minute, second) in
 * [group], kept within a range. [selected] is the calendar switch's state. Each date picked is handed to [onPick].
 */
class AdItem(
    private val group: LinearLayout,
    private val shown: BooleanArray,
    private val onPick: (Date) -> Unit
) {
    var selected = false

    private val date: Calendar = Calendar.getInstance()
    private val start: Calendar = Calendar.getInstance().apply { set(1900, 0, 1, 0, 0, 0) }
    private val end: Calendar = Calendar.getInstance().apply { set(2100, 11, 31, 23, 59, 59) }
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val wheels = ArrayList<Pair<Int, NumberPicker>>()

    init {
        for ((index, field) in fields.withIndex()) {
            if (index < shown.size && !shown[index]) continue
            val wheel = NumberPicker(group.context)
            wheel.setOnValueChangedListener { _, _, value -> pick(field, value) }
            group.addView(wheel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            wheels.add(field to wheel)
        }
    }

    /** The wheels' date as [dateFormat] writes it. */
    val text: String get() = dateFormat.format(date.time)

    val time: Date get() = date.time

    fun setRange(fromYear: Int, fromMonth: Int, fromDay: Int, toYear: Int, toMonth: Int, toDay: Int) {
        start.set(fromYear, fromMonth, fromDay, 0, 0, 0)
        end.set(toYear, toMonth, toDay, 23, 59, 59)
        setDate(date.time)
    }

    fun setDate(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) {
        val c = Calendar.getInstance()
        c.set(year, month, day, hour, minute, second)
        setDate(c.time)
    }

    private fun setDate(value: Date) {
        date.time = when {
            value.before(start.time) -> start.time
            value.after(end.time) -> end.time
            else -> value
        }
        date.set(Calendar.MILLISECOND, 0)
        show()
    }

    private fun show() {
        for ((field, wheel) in wheels) {
            val min = if (field == Calendar.YEAR) start.get(Calendar.YEAR) else date.getActualMinimum(field)
            val max = if (field == Calendar.YEAR) end.get(Calendar.YEAR) else date.getActualMaximum(field)
            wheel.displayedValues = null
            wheel.minValue = min
            wheel.maxValue = max
            wheel.value = date.get(field)
            wheel.wrapSelectorWheel = field != Calendar.YEAR
        }
    }

    private fun pick(field: Int, value: Int) {
        val c = date.clone() as Calendar
        if (field == Calendar.MONTH || field == Calendar.YEAR) {
            // Keep the day within the new month.
            val day = c.get(Calendar.DAY_OF_MONTH)
            c.set(Calendar.DAY_OF_MONTH, 1)
            c.set(field, value)
            c.set(Calendar.DAY_OF_MONTH, minOf(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            c.set(field, value)
        }
        setDate(c.time)
        onPick(date.time)
    }

    companion object {
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }
}

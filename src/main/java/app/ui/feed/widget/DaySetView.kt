package app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The day-count screen's event panel: the event's name ([daysEventName], typed in [Binding.inputText]),
 * a cancel button (event 0) and a date button (event 1), reported to [setClickEvent]'s handler.
 */
class DaySetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Binding(val inputText: EditText, val cancelButton: Button, val dateButton: Button)

    val binding: Binding

    private var clickEvent: (Int) -> Unit = {}

    init {
        orientation = VERTICAL
        val input = EditText(context)
        val cancel = Button(context)
        val date = Button(context)
        addView(input)
        addView(cancel)
        addView(date)
        binding = Binding(input, cancel, date)
        cancel.setOnClickListener { clickEvent(0) }
        date.setOnClickListener { clickEvent(1) }
    }

    /** The event's name as typed. */
    val daysEventName: String get() = binding.inputText.text.toString()

    fun setClickEvent(event: (Int) -> Unit) {
        clickEvent = event
    }
}

package app.picker.date.view

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.appshell.res.R
import app.picker.date.AdItem
import app.picker.date.DateOwner
import app.picker.date.options.DialogBuilder
import java.util.Calendar
import java.util.Date

/**
 * A date picker built from its [options]: the layout options.layoutRes is put into options.container, handed to
 * options.listener, and its group R.id.start_time gets the wheels ([record]), set to options.calendar. Each date
 * picked goes to options.binder. A touch outside the wheels closes the picker when [setCanceledOnTouchOutside]
 * allows it.
 */
class CalendarDialog(private val options: DialogBuilder) : DateOwner {

    val rootView: View

    override val record: AdItem

    override val range: DialogBuilder get() = options

    private var cancelable = options.cancelable
    private var cancelOnTouchOutside = options.cancelable

    init {
        val container = options.container!!
        rootView = LayoutInflater.from(options.context ?: container.context)
            .inflate(options.layoutRes, container, false)
        container.addView(rootView)
        options.listener?.action?.invoke(rootView)
        record = AdItem(
            rootView.findViewById<View>(R.id.start_time) as LinearLayout,
            options.selectedMultiple
        ) { date -> pick(date) }
        record.setRange(options.fromYear, options.fromMonth, options.fromDay, options.toYear, options.toMonth, options.toDay)
        val c = options.calendar ?: Calendar.getInstance()
        record.setDate(
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)
        )
        container.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && cancelOnTouchOutside) dismiss()
            false
        }
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        cancelOnTouchOutside = cancel
    }

    fun setCancelable(flag: Boolean) {
        cancelable = flag
        if (!flag) cancelOnTouchOutside = false
    }

    fun isShowing(): Boolean = rootView.parent != null

    fun dismiss() {
        options.container?.removeView(rootView)
    }

    override fun refresh() {
        pick(record.time)
    }

    private fun pick(date: Date) {
        options.binder?.handler?.invoke(date)
    }
}

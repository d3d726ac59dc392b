package app.picker.date.options

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import app.audio.util.FinishActionHolder
import app.audio.util.ReadyActionHolder
import app.common.page.sink.PageSink
import java.util.Calendar

/**
 * The options of a date picker ([app.picker.date.view.CalendarDialog]), set one by one before the picker is built.
 * [type] is the picker's kind (2: a date and time picker). [selectedMultiple] says which of the six wheels
 * (year, month, day, hour, minute, second) are shown. The picker's layout [layoutRes] is put into [container];
 * [listener] gets that layout once it is inflated, [binder] each date chosen on the wheels.
 */
class DialogBuilder(val type: Int) {
    var context: Context? = null
    var action: PageSink? = null
    var cancelable = true
    var calendar: Calendar? = null
    var layoutRes = 0
    var listener: FinishActionHolder? = null
    var binder: ReadyActionHolder? = null
    var radius = 0
    var dimBackground = false
    var titleColor = Color.BLACK
    var maskColor = Color.BLACK
    var selectedMultiple = booleanArrayOf(true, true, true, true, true, true)
    var title = ""
    var subtitle = ""
    var positiveText = ""
    var negativeText = ""
    var confirmText = ""
    var cancelText = ""
    var dividerHeight = 1f
    var marginTop = 0
    var marginBottom = 0
    var paddingTop = 0
    var paddingBottom = 0
    var offset = 0
    var elevation = 0
    var showDivider = true
    var dividerColor = Color.LTGRAY
    /** Rows shown on each wheel. */
    var count = 5
    var container: ViewGroup? = null
    var autoDismiss = true

    /** The range the wheels may pick from (month from 0). */
    var fromYear = 1900
    var fromMonth = 0
    var fromDay = 1
    var toYear = 2100
    var toMonth = 11
    var toDay = 31
}

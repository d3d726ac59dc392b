/*
 * Reacts to check changes on a DateCheckView only when the user pressed the button, toggling the
 * bound record's selection and rewriting its date and range. It parses the record's text back into
 * calendar fields, copies the current from/to range into the record, then reweights the children
 * of the start_time group so the first child grows while checked. Finally it asks the owner to
 * refresh.
 */
package app.click.actions

import android.appshell.res.R
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import app.picker.date.AdItem
import app.picker.date.DateOwner
import com.ralrazo.widget.DateCheckView
import java.text.ParseException
import java.util.Calendar

class DateCheckListener(
    private val owner: DateOwner,
    private val binding: DateCheckView
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) = with(owner) {
        with(binding) {
            // Only user-initiated changes are handled; programmatic setChecked calls leave
            // isPressed false, so nothing is changed or refreshed.
            if (buttonView.isPressed) {
                // The new selection is the inverse of the record's stored flag, not isChecked, so
                // the two follow separate sources.
                var isPreviousChecked = record.selected
                isPreviousChecked = !isPreviousChecked
                try {
                    val cal = Calendar.getInstance()
                    // A parse failure jumps to the catch before selected, range or date are
                    // written, leaving the record unchanged; the weights and refresh still run.
                    cal.time = AdItem.dateFormat.parse(record.text)
                    val year = cal[Calendar.YEAR]
                    val month = cal[Calendar.MONTH]
                    val day = cal[Calendar.DATE]
                    val hour = cal[Calendar.HOUR_OF_DAY]
                    val min = cal[Calendar.MINUTE]
                    val second = cal[Calendar.SECOND]
                    record.selected = isPreviousChecked
                    record.setRange(
                        range.fromYear,
                        range.fromMonth,
                        range.fromDay,
                        range.toYear,
                        range.toMonth,
                        range.toDay
                    )
                    record.setDate(year, month, day, hour, min, second)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val layout: View? = anchorView
                if (null != layout) {
                    // The first child gets the larger weight while checked, the others share the rest
                    val weightCurrentView = if (isChecked) 1.5f else 1f
                    val weightOtherView = if (isChecked) 1f else 1.1f
                    // Assumes start_time is a ViewGroup whose children all use
                    // LinearLayout.LayoutParams; otherwise these casts throw.
                    val group = layout.findViewById<View>(R.id.start_time) as ViewGroup
                    val first: View = group.getChildAt(0)
                    val firstParams = first.layoutParams as LinearLayout.LayoutParams
                    firstParams.weight = weightCurrentView
                    first.layoutParams = firstParams
                    var i = 1
                    val n = group.childCount
                    while (i < n) {
                        val child: View = group.getChildAt(i)
                        val params = child.layoutParams as LinearLayout.LayoutParams
                        params.weight = weightOtherView
                        child.layoutParams = params
                        i++
                    }
                }
                owner.refresh()
            }
        }
    }
}

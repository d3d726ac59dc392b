/*
 * Stores a picked date as the DateCheckView's currentDate, which ExpiryClickListener later checks
 * against the present time.
 */
package app.click.actions

import com.ralrazo.widget.DateCheckView
import java.util.Date

class DateAssignAction(private val state: DateCheckView) : (Date) -> Unit {
    override fun invoke(date: Date) { state.currentDate = date }
}

/*
 * On click, reads the keyword input as a number and stores it as a ledger entry for the selected
 * keyword, stamped with the current time and date parts. It then logs an event and finishes the
 * activity. Empty or unparsable input clears the search input instead.
 */
package app.home.list

import android.view.View
import app.analytics.events.EventReporter
import app.audio.util.RecordRepository
import app.model.records.LedgerEntry
import app.ui.binding3.KeywordPickerBinding
import com.owh.r.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode

class SubmitClickListener(
    val fragment: KeywordPickerBinding,
    val viewModel: KeywordPickerFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val text = fragment.keywordInput.getText().toString()
        if (text.isNotEmpty()) {
            try {
                // Parsing goes through Double, so "2.25" becomes 2.25 and rounds half-up to 2.3;
                // non-numeric text throws here and skips the save.
                val amount = BigDecimal(text.toDouble()).setScale(1, RoundingMode.HALF_UP)
                val repository = RecordRepository
                repository.addRecord(
                    LedgerEntry(
                        viewModel.selectedKeyword,
                        amount,
                        System.currentTimeMillis(),
                        repository.formatNow(StringDecoder.decode(byteArrayOf(), 19)),
                        repository.formatNow(StringDecoder.decode(byteArrayOf(), 49)),
                        repository.currentDateParts().get(0),
                        repository.currentDateParts().get(1)
                    )
                )
                EventReporter.instance.logEvent(StringDecoder.decode(byteArrayOf(), 233))
                viewModel.requireActivity().finish()
            } catch (ignored: Exception) {
                // Any exception from parsing, saving or logging lands here, so the activity stays
                // open and the input is cleared.
                viewModel.clearSearchInput()
            }
        } else {
            viewModel.clearSearchInput()
        }
    }
}

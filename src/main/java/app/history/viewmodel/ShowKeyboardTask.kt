/*
 * Runs as a task that puts the caret at the end of the search input, focuses it and asks the input
 * method manager to show the soft keyboard.
 */
package app.history.viewmodel

import android.view.inputmethod.InputMethodManager
import com.owh.r.StringDecoder as TextDecoder
import ui.binding.SearchBinding

class ShowKeyboardTask( private  val fragment: ItemListFragment ) : Runnable {

    override fun run() {
        val binding = (fragment.getBinding() as SearchBinding)
       val searchQueryInput = binding.searchInput
        val dataLength = searchQueryInput.getText()?.length ?: 0
        // Text "abc" gives length 3, so the caret goes after "c"; an empty or null text skips
        // this.
        if (dataLength > 0) {
            searchQueryInput.setSelection(dataLength)
        }
        // Focus comes first because the soft keyboard is shown for the focused view.
        searchQueryInput.requestFocus()

        val keyboard: InputMethodManager = searchQueryInput.context.getSystemService(
            TextDecoder.decode(byteArrayOf(), 112)
        ) as InputMethodManager
        // A flags value of 0 requests the keyboard with no extra options.
        keyboard.showSoftInput(searchQueryInput, 0)

    }
}

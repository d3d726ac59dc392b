package app.core.ui.tracking

import com.example.obf.internal.store.cache.headers.ReportSender

/**
 * Reports the choice the user made in a dialog about an item: the event is the choice, its one
 * parameter names the item.
 */
object SelectionReporter {

    @JvmStatic
    fun report(key: String, choice: String) {
        ReportSender.getInstance().report(choice, mapOf(choice to key))
    }
}

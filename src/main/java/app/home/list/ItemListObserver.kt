/*
 * Toggles the empty and list views for each emitted ledger list; a non-empty list also refills the
 * fragment's adapter with month-grouped entries and sends their summed amount to the view model as
 * the total.
 */
package app.home.list

import android.view.View
import androidx.lifecycle.Observer
import app.audio.util.RecordRepository
import app.cache.viewmodel.HomeViewModel
import app.home.list.HomeFragment as ParentFragment
import app.model.records.LedgerEntry
import app.ui.adapter3.WeekdayListProvider
import app.ui.binding3.HomeBinding

class ItemListObserver(
    private val views: HomeBinding,
    private val viewModel: ParentFragment,
) : Observer<List<LedgerEntry>> {
    override fun onChanged(items: List<LedgerEntry>) {
        val isEmpty = items.isEmpty()
        views.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        views.listView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // An empty list leaves the adapter items and the total as they were.
        if (!isEmpty) {
            val repo = RecordRepository
            val grouped = repo.groupByMonth(items)
            (viewModel.listAdapter.value as WeekdayListProvider).setItems(grouped.toList())
            viewModel.progress = repo.sumAmounts(items).toDouble()
            (viewModel.mModel as HomeViewModel).setTotal(viewModel.progress)
        }
    }
}

package app.home.list

import android.view.View
import androidx.lifecycle.Observer
import app.audio.util.RecordRepository
import app.ui.binding3.HomeBinding

class ItemListObserver(
    private val views: HomeBinding,
    private val viewModel: ParentFragment,
) : Observer<List<Any>> {
    override fun onChanged(items: List<Any>) {
        val isEmpty = items.isEmpty()
        views.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        views.listView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (!isEmpty) {
            val repo = RecordRepository.instance
            val grouped = repo.groupByMonth(items)
            viewModel.month.setItems(grouped.toList())
            viewModel.total = repo.sumAmounts(items).toDouble()
            viewModel.mModel.setTotal(viewModel.total)
        }
    }
}

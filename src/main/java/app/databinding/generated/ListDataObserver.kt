package app.databinding.generated

import androidx.lifecycle.Observer
import app.media.model.RecordInfo
import com.melberen.text.DetailFragment

/** СлушательДанных — заполняет адаптеры и обновляет RecyclerView. */
class ListDataObserver(val owner: DetailFragment) : Observer<List<RecordInfo>> {

    override fun onChanged(list: List<RecordInfo>) {
        val frag = owner
        frag.records.clear()
        frag.records.addAll(list)
        frag.onRecordsUpdated()
        frag.primaryAdapter.setItems(frag.records)
        frag.secondaryAdapter.setItems(frag.records)
        frag.primaryAdapter.notifyDataSetChanged()
        frag.secondaryAdapter.notifyDataSetChanged()
    }
}

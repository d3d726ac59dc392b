package app.databinding.generated

import app.media.model.RecordInfo
import com.melberen.text.DetailFragment

/** Redraws [item]'s page and thumbnail on the record screen. */
class RefreshTask(val host: DetailFragment, val item: RecordInfo) : suspend () -> Unit {
    override suspend fun invoke() {
        val index = host.records.indexOf(item)
        if (index < 0) return
        host.primaryAdapter.notifyItemChanged(index)
        host.secondaryAdapter.notifyItemChanged(index)
    }
}

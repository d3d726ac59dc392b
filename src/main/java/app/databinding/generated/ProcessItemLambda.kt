package app.databinding.generated

import app.media.model.RecordInfo
import com.melberen.text.DetailFragment

class ProcessItemLambda(val host: DetailFragment, val item: RecordInfo) : () -> Unit {
    override fun invoke() {
        host.selectRecord(item)
    }
}

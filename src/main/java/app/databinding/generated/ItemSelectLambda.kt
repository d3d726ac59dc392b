package app.databinding.generated

import app.media.model.RecordInfo
import com.melberen.text.DetailFragment

class ItemSelectLambda(val host: DetailFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        host.selectRecord(host.records[position] as RecordInfo)
    }
}

/*
 * Feeds successful results into a PagedListViewModel: their items are appended to its pending
 * list, and then a new slot batch is picked and posted.
 */
package app.live.flow

import app.logging.Logger
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.navigation.model.ParcelableModel
import com.owh.r.StringDecoder as StringCipher

/**
 * 성공한 결과의 항목을 대기 목록에 더하고 슬롯 목록을 다시 만든다.
 */
class HistoryAddedConsumer(
    val repository: PagedListViewModel,
) : ResultConsumer<Resource<List<ParcelableModel>>?> {

    override fun accept(value: Resource<List<ParcelableModel>>?) {
        // A null resource or any status other than 0 is ignored, and a successful result with null
        // data is only logged.
        if (value != null && value.status == 0) {
            Logger.verboseFormat(
                StringCipher.decode(byteArrayOf(), 160),
                StringCipher.decode(byteArrayOf(), 123) + value.data,
            )
            val items = value.data
            if (items != null) {
                repository.pendingItems.addAll(items)
                repository.pickRotatingBatch()
            }
        }
    }
}

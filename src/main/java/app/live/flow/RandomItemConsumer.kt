/*
 * Chooses one random entry from a loaded list and passes it with the value 1 to the current
 * FragmentFactory's setItems, which reports back through a LiveDataValueConsumer.
 */
package app.live.flow

import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.navigation.FragmentFactory
import app.navigation.model.AdCallbackType
import com.owh.r.StringDecoder

/**
 * 결과 목록에서 무작위 항목 하나를 골라 요청하고, 없으면 실패 결과를 내보낸다.
 */
class RandomItemConsumer(
    val viewModel: MediaListViewModel,
) : ResultConsumer<Resource<List<AdCallbackType>>?> {

    override fun accept(value: Resource<List<AdCallbackType>>?) {
        val selected = value?.data?.randomOrNull()
        if (selected != null) {
            FragmentFactory.current().setItems(selected, 1, LiveDataValueConsumer(viewModel))
        } else {
            // Null resource, null data or an empty list all end here with a status-1 Resource.
            viewModel.results.value = Resource(1, StringDecoder.decode(byteArrayOf(), 97))
        }
    }
}

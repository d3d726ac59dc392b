/*
 * Puts every received resource, null included, straight into the results LiveData of a
 * MediaListViewModel, replacing the earlier value.
 */
package app.live.flow

import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.navigation.model.ParcelableModel

/**
 * 받은 결과를 뷰모델의 LiveData에 그대로 넣는다.
 */
class LiveDataValueConsumer(
    val viewModel: MediaListViewModel,
) : ResultConsumer<Resource<List<ParcelableModel>>?> {

    override fun accept(value: Resource<List<ParcelableModel>>?) {
        viewModel.results.value = value
    }
}

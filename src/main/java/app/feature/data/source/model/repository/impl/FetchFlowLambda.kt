package app.feature.data.source.model.repository.impl

import app.geo.model.result.PoiBrief
import app.location.lookup.model.WeatherResponse
import kotlin.coroutines.Continuation

/** The fetch of the areas under the area [id] (a suspend block; [completion] is not used). */
class FetchFlowLambda(
    private val repository: CollectRepository,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) {
    suspend fun invoke(): WeatherResponse<List<PoiBrief>> = repository.service.getAreaListById(id)
}

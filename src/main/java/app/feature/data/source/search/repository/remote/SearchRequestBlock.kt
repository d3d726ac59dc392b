package app.feature.data.source.search.repository.remote

import app.flow.collect.LocationRepository
import app.geo.model.result.AreaInfo
import app.location.lookup.model.WeatherResponse
import kotlin.coroutines.Continuation

/** The request for the areas whose name matches [keyword] ([LocationRepository.service]'s area search). */
class SearchRequestBlock(
    private val repository: LocationRepository,
    private val keyword: String,
    completion: Continuation<*>?,
) : suspend () -> WeatherResponse<List<AreaInfo>> {

    override suspend fun invoke(): WeatherResponse<List<AreaInfo>> = repository.service.searchAreaList(keyword)
}

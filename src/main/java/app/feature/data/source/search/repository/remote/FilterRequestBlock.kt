package app.feature.data.source.search.repository.remote

import app.flow.collect.LocationRepository
import app.geo.model.result.PoiBrief
import app.location.lookup.model.WeatherResponse
import kotlin.coroutines.Continuation

/** The request for the hot areas ([LocationRepository.service]'s hot cities). */
class FilterRequestBlock(
    private val repository: LocationRepository,
    completion: Continuation<*>?,
) : suspend () -> WeatherResponse<List<PoiBrief>> {

    override suspend fun invoke(): WeatherResponse<List<PoiBrief>> = repository.service.getHotCities()
}

package app.feature.media.picker.ui.album.list

import app.flow.collect.LocationRepository
import app.flow.collect.errorHandle
import app.livedata.ItemState
import app.location.lookup.model.WeatherResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs the request [block] on the IO dispatcher: its data as a success, an empty outcome when the answer holds
 * none; a failed call becomes an error (see errorHandle).
 */
fun LocationRepository.request(block: suspend () -> WeatherResponse<*>): Flow<ItemState<*>> =
    flow<ItemState<Any?>> {
        val response = block()
        if (response.isSuccess() && response.hasData()) {
            emit(ItemState.Success(response.data))
        } else {
            emit(ItemState.EmptyOutcome(null))
        }
    }.catch { errorHandle(it) }.flowOn(Dispatchers.IO)

package app.feature.data.source.model.repository.impl

import app.binding.mapper2.AppGlobals
import app.databinding.network.api.service.AreaService
import app.flow.collect.LocationRepository
import app.flow.collect.errorHandle
import app.livedata.ItemState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The area lists of the area picker: each fetch from the place-lookup API ([AreaService]) runs as a flow of
 * [ItemState] (a list, an empty outcome, or an error as app.flow.collect.errorHandle gives it); [localSource] keeps
 * the codes of the areas picked.
 */
class CollectRepository(val localSource: LocalSource) {

    val service: AreaService get() = LocationRepository.instance.service

    fun buildFlow(block: FetchFlowLambda): Flow<ItemState<*>> = flow<ItemState<Any?>> {
        val response = block.invoke()
        val data = response.data
        when {
            !response.isSuccess() || data == null -> emit(ItemState.ErrorState(response.toString(), null))
            data.isEmpty() -> emit(ItemState.EmptyOutcome(data))
            else -> emit(ItemState.Success(data))
        }
    }.catch { errorHandle(it) }.flowOn(Dispatchers.IO)

    /** The one repository of the app. */
    object currentResult {
        private val repository by lazy { CollectRepository(LocalSource(AppGlobals.contextProvider.appContext())) }

        fun instance(): CollectRepository = repository
    }
}

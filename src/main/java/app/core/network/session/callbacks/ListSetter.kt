package app.core.network.session.callbacks

import app.livedata.ItemState

object ListSetter : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        LocationRepository.listLiveData.value = ItemState.Success(list)
    }
}

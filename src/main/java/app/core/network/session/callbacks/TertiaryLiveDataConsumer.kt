/*
 * Wraps each HeaderModel in ItemState.Success and sets it on LiveDataHolder.tertiary each time it
 * is called.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.geo.model.address.HeaderModel
import io.reactivex.rxjava3.functions.Consumer

object TertiaryLiveDataConsumer : Consumer<HeaderModel> {
    override fun accept(item: HeaderModel) {
        LiveDataHolder.tertiary.setValue(ItemState.Success(item))
    }
}

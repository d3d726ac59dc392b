/*
 * Wraps each DataGroup in ItemState.Success and sets it on LiveDataHolder.primary.
 * CachedQueryMapper uses it for cached rows.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.geo.model.address.DataGroup
import io.reactivex.rxjava3.functions.Consumer

object PrimaryLiveDataConsumer : Consumer<DataGroup> {
    override fun accept(item: DataGroup) {
        val holder = LiveDataHolder.primary
        holder.setValue(ItemState.Success(item))
    }
}

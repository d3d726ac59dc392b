/*
 * Wraps each PrecipitationForecast in ItemState.Success and sets it on LiveDataHolder.secondary,
 * the same pattern the primary and tertiary consumers follow.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.geo.model.address.PrecipitationForecast
import io.reactivex.rxjava3.functions.Consumer

object SecondaryLiveDataConsumer : Consumer<PrecipitationForecast> {
    override fun accept(item: PrecipitationForecast) {
        val holder = LiveDataHolder.secondary
        holder.setValue(ItemState.Success(item))
    }
}

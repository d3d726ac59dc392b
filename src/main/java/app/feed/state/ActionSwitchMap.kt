/*
 * Publishes each forecast passed to this callback as the view model's selected item.
 */
package app.feed.state

import app.geo.model.address.PrecipitationForecast

internal class ActionSwitchMap(
    private val state: FeedViewModel
) : Function1<PrecipitationForecast, Unit> {

    override fun invoke(item: PrecipitationForecast) {
        state.selectedItem.value = item
    }
}

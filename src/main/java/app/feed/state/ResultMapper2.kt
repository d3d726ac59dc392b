/*
 * Maps each DataGroup to an hourly forecast via the view model's repository, typed as Any.
 */
package app.feed.state

import app.geo.model.address.DataGroup
import io.reactivex.rxjava3.functions.Function

internal class ResultMapper2(
    private val state: FeedViewModel
) : Function<DataGroup, Any> {

    override fun apply(groupedItems: DataGroup): Any {
        return state.repository.toHourlyForecast(groupedItems)
    }
}

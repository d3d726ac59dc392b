/*
 * Sets the view model's statusEvent first, so applyStatusChange sees the new forecast.
 */
package app.feed.state

import app.weather.data.HourlyForecast

class ValueSetterLambda(
    private val viewModel: FeedViewModel
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        viewModel.statusEvent.value = value as HourlyForecast?
        FeedViewModel.applyStatusChange(viewModel)
    }
}

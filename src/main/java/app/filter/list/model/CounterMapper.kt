package app.filter.list.model

import androidx.arch.core.util.Function
import app.geo.model.address.ForecastData
import app.livedata.ItemState
import app.weather.data.ListStateWrapper

/** The daily forecast of a loaded forecast (see [ResultMapper]); null while it is not loaded. */
class CounterMapper(private val viewModel: StateViewModel) : Function<ItemState<ForecastData>, ListStateWrapper?> {
    override fun apply(input: ItemState<ForecastData>): ListStateWrapper? = ResultMapper(viewModel).apply(input) as ListStateWrapper?
}

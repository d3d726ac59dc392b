package app.filter.list.model;

import androidx.arch.core.util.Function;

import app.geo.model.address.DataGroup;
import app.livedata.ItemState;
import app.weather.data.HourlyForecast;

/** The hourly summary of a loaded data group (see {@link TextItemMapper}); null while it is not loaded. */
public class SummaryMapper implements Function<ItemState<DataGroup>, HourlyForecast> {

    private final StateViewModel viewModel;

    public SummaryMapper(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public HourlyForecast apply(ItemState<DataGroup> input) {
        return (HourlyForecast) new TextItemMapper(viewModel).apply(input);
    }
}

/*
 * View model that holds one shared result-wrapping live data for events.
 */
package app.filter.list.model;

import app.livedata.ResultLiveData;
import app.ui.base3.BaseViewModel;

public final class EventViewModel extends BaseViewModel {

    /**
     * The element type is Object, so observers must cast what they receive.
     */
    public final ResultLiveData<Object> events = new ResultLiveData<>();
}

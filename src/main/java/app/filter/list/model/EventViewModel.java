package app.filter.list.model;

import app.livedata.ResultLiveData;
import app.viewmodel.base.BaseViewModel;

public final class EventViewModel extends BaseViewModel {

    public final ResultLiveData<Object> events = new ResultLiveData<>();
}

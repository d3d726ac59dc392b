package app.filter.list.model;

import app.livedata2.StickyLiveData;

public final class StateHolder {
    public static final StateHolder INSTANCE = null;
    public static final StickyLiveData<Boolean> flag = new StickyLiveData<>();
}

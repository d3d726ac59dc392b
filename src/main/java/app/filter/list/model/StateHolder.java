package app.filter.list.model;

import app.livedata2.StickyLiveData;

public final class StateHolder {
    public static final StateHolder INSTANCE = null;
    public static final StickyLiveData<Boolean> flag = new StickyLiveData<>();
    /** Raised when the user picks a place on the area search page. */
    public static final StickyLiveData<Boolean> addressSelected = new StickyLiveData<>();
}

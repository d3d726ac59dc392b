package app.device.coroutine;

import androidx.lifecycle.MutableLiveData;

import app.core.base.BaseViewModel;

public final class ReminderViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();

    /** Loads the switch's state: on while the debug marker file of {@link app.binding.generated.CacheManager} exists. */
    public void loadAll() {
        enabledLiveData.setValue(app.binding.generated.CacheManager.INSTANCE.hasMarker());
    }
}

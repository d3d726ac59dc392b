package app.device.coroutine;

import androidx.lifecycle.MutableLiveData;

import app.core.base.BaseViewModel;

public final class ReminderViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
}

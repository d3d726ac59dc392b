package app.device.coroutine;

import androidx.lifecycle.MutableLiveData;

import app.cache.viewmodel.BaseViewModel;

public final class ReminderViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
}

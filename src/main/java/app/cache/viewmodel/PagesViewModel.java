package app.cache.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.base3.BaseViewModel;

public final class PagesViewModel extends BaseViewModel {

    public PagesViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}

/*
 * View model that exposes a list of speech items and a title for a picker to observe.
 */
package app.filter.list.model;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.ui.base3.CommonViewModel;
import app.weather.speech.SpeechItem;

public final class PickerViewModel extends CommonViewModel {

    /**
     * Both fields are public and non-final, so the whole live data object can be replaced.
     */
    public MutableLiveData<List<SpeechItem>> items = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();
}

package app.timer;

import androidx.lifecycle.MutableLiveData;

import app.ui.base3.BaseViewModel;
import app.protect.strings.codec.TextDecoder;

public final class TimerViewModel2 extends BaseViewModel {
    
    public TimerViewModel2() {
        new MutableLiveData<>();
    }
    
    static {
        TextDecoder.decode(new byte[]{}, 34);
    }
}

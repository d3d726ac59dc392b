/*
 * BaseViewModel subclass whose constructor and static initializer make their calls without keeping
 * any result or holding state.
 */
package app.timer;

import com.owh.r.StringDecoder;
import androidx.lifecycle.MutableLiveData;

import app.ui.base3.BaseViewModel;

public final class TimerViewModel2 extends BaseViewModel {
    
    public TimerViewModel2() {
        new MutableLiveData<>();
    }
    
    static {
        StringDecoder.decode(new byte[]{}, 34);
    }
}

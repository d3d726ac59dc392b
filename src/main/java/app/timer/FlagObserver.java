/*
 * Observer that, on every change, logs the view model's active and finished values and then passes
 * the view model to TimerViewModel.resetIfNeeded.
 */
package app.timer;

import androidx.lifecycle.Observer;

import app.devicecheck.common.util.AppLog2;

import com.owh.r.StringDecoder;

public final class FlagObserver<T> implements Observer<T> {
    public final TimerViewModel viewModel;
    
    @Override
    public final void onChanged(T t) {
        // The cast throws ClassCastException for any non-Boolean value, and the log reads
        // viewModel.active instead of the delivered value.
        Boolean b = (Boolean) t;
        AppLog2.log(StringDecoder.decode(new byte[]{}, 81), StringDecoder.decode(new byte[]{}, 86) + String.valueOf(this.viewModel.active.getValue()) + StringDecoder.decode(new byte[]{}, 155) + String.valueOf(this.viewModel.finished.getValue()));
        TimerViewModel.resetIfNeeded(this.viewModel);
    }
    
    public FlagObserver(TimerViewModel timerViewModel) {
        this.viewModel = timerViewModel;
    }
}

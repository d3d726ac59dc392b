/*
 * Observer that, on every change, logs the view model's retryCount and finished values and then
 * passes the view model to TimerViewModel.resetIfNeeded.
 */
package app.timer;

import androidx.lifecycle.Observer;

import app.devicecheck.common.util.AppLog2;

import com.owh.r.StringDecoder;

public final class CountObserver<T> implements Observer<T> {
    public final TimerViewModel viewModel;
    
    @Override
    public final void onChanged(T t) {
        Integer integer = (Integer) t;
        // The logged count is read from viewModel.retryCount, not from the delivered value, which
        // is only cast to Integer.
        AppLog2.log(StringDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 77) + String.valueOf(this.viewModel.retryCount.getValue()) + StringDecoder.decode(new byte[]{}, 245) + String.valueOf(this.viewModel.finished.getValue()));
        TimerViewModel.resetIfNeeded(this.viewModel);
    }
    
    public CountObserver(TimerViewModel timerViewModel) {
        this.viewModel = timerViewModel;
    }
}

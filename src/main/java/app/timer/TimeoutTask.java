/*
 * Timer task that, when run, logs the delay it was built with and sets the view model's finished
 * value to false.
 */
package app.timer;

import app.devicecheck.common.util.AppLog2;

import com.owh.r.StringDecoder;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final long delay;
    public final TimerViewModel viewModel;
    
    @Override
    public void run() {
        AppLog2.log(StringDecoder.decode(new byte[]{}, 211), StringDecoder.decode(new byte[]{}, 139) + this.delay + StringDecoder.decode(new byte[]{}, 161));
        // postValue is the LiveData call meant for threads other than the main one, such as a
        // Timer's.
        this.viewModel.finished.postValue(false);
    }
    
    public TimeoutTask(long delay, TimerViewModel timerViewModel) {
        this.delay = delay;
        this.viewModel = timerViewModel;
    }
}

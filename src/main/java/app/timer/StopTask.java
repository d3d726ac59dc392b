/*
 * Timer task that, when run, logs its delay and marks the shared view model inactive and not
 * paused.
 */
package app.timer;

import app.devicecheck.common.util.AppLog2;

import com.owh.r.StringDecoder;

import java.util.TimerTask;

public final class StopTask extends TimerTask {
    public final long delay;
    public final TimerViewModel viewModel;
    
    @Override
    public void run() {
        AppLog2.log(StringDecoder.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 184) + this.delay + StringDecoder.decode(new byte[]{}, 158));
        // postValue delivers false on the main thread later, while paused is written directly and
        // changes at once.
        this.viewModel.active.postValue(false);
        this.viewModel.paused = false;
    }
    
    public StopTask(long delay, TimerViewModel timerViewModel) {
        this.delay = delay;
        this.viewModel = timerViewModel;
    }
}

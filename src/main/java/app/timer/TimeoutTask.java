package app.timer;

import app.common.util.logging.core.output.Logger;
import app.protect.strings.codec.TextDecoder;

import com.guard.r.StringDecoder;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final long delay;
    public final TimerViewModel viewModel;
    
    @Override
    public void run() {
        Logger.log(TextDecoder.decode(new byte[]{}, 211), StringDecoder.decode(new byte[]{}, 139) + this.delay + StringDecoder.decode(new byte[]{}, 161));
        this.viewModel.finished.postValue(false);
    }
    
    public TimeoutTask(long delay, TimerViewModel timerViewModel) {
        this.delay = delay;
        this.viewModel = timerViewModel;
    }
}

package app.timer;

import androidx.lifecycle.Observer;

import app.common.util.logging.core.output.Logger;
import app.protect.strings.codec.TextDecoder;

import com.guard.r.StringDecoder;

public final class FlagObserver<T> implements Observer<T> {
    public final TimerViewModel viewModel;
    
    @Override
    public final void onChanged(T t) {
        Boolean b = (Boolean) t;
        Logger.log(StringDecoder.decode(new byte[]{}, 81), TextDecoder.decode(new byte[]{}, 86) + String.valueOf(this.viewModel.active.getValue()) + TextDecoder.decode(new byte[]{}, 155) + String.valueOf(this.viewModel.finished.getValue()));
        TimerViewModel.refresh(this.viewModel);
    }
    
    public FlagObserver(TimerViewModel timerViewModel) {
        this.viewModel = timerViewModel;
    }
}

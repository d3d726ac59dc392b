package app.audio.util;

import android.os.CountDownTimer;

import app.logging.Logger;

import com.owh.r.StringDecoder;

import kotlin.reflect.KProperty;

public final class
PageCountdownTimer extends CountDownTimer {

    public final ListViewModel2 owner;


    public PageCountdownTimer(ListViewModel2 pulseVibrator, long millisInFuture) {
        // Ticks every 200 ms
        super(millisInFuture, 200L);
        this.owner = pulseVibrator;
    }

    @Override
    public void onFinish() {
        owner.onIdle.invoke();
        owner.reset(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int idx = ++owner.cycleCount;
        owner.startTime = millisUntilFinished;
        int progress = (int) ((((float) idx) / 100.0f) * 100);
        KProperty<Object>[] properties = ListViewModel2.propertyRefs;
        int level = ((Number) owner.levelDelegate.getValue(owner, properties[0])).intValue();
        if (level == 2) {
            // Level 2 adds the stored offset, capped at 100
            int newLevel = progress + owner.pulseIndex;
            if (newLevel > 100) {
                newLevel = 100;
            }
            progress = newLevel;
        }
        owner.remainingPulses = progress;
        Logger.INSTANCE.verboseOrWarning(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 176) + ((Number) owner.levelDelegate.getValue(owner, properties[0])).intValue() + StringDecoder.decode(new byte[]{}, 42) + progress);
        owner.onLevelChanged.invoke(Integer.valueOf(progress));
    }
}

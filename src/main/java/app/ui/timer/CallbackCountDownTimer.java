/*
 * Timing is left to the CountDownTimer superclass, and this subclass only relays its callbacks. It
 * passes the remaining milliseconds to onTick and then calls onFinish once.
 */
package app.ui.timer;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * {@link CountDownTimer} that forwards each tick and the finish event
 * to the supplied Kotlin function values.
 */
public final class CallbackCountDownTimer
        extends CountDownTimer {

    public final Function1<Long, Unit> onTick;

    public final Function0<Unit> onFinish;

    public CallbackCountDownTimer(
            Function1<? super Long, Unit> onTick,
            Function0<Unit> onFinish,
            long millisInFuture,
            long countDownInterval) {

        super(millisInFuture, countDownInterval);

        // The wildcard cast is unchecked, but a function that accepts any supertype of Long can
        // take the Long passed in onTick.
        this.onTick = (Function1<Long, Unit>) onTick;

        this.onFinish = onFinish;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        onTick.invoke(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        onFinish.invoke();
    }

}

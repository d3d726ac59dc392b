package app.ui.timer;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static holder of the countdown timers and their registered observers.
 */
public final class TimerManager {

    /** Singleton holder. */
    public static final TimerManager INSTANCE = new TimerManager();

    public static CountDownTimer countDownTimer;
    public static CountDownTimer pausedTimer;
    public static boolean pendingStart;
    public static final ArrayList<TimerObserver> observers = new ArrayList<>();

    /**
     * Pauses every resumed observer and starts a 61 s countdown for it;
     * an observer that is not resumed marks the start as pending.
     */
    public static final void pauseTimers(TimerManager manager) {
        for (TimerObserver observer : observers) {
            Lifecycle lifecycle = observer.getLifecycle();
            if (lifecycle == null) continue;
            if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                pendingStart = false;
                observer.pauseTimer();
                countDownTimer =
                        new CallbackCountDownTimer(
                                SecondsTimeoutAction.INSTANCE, ResetSystemSettingAction.INSTANCE,
                                61_000L, 1_000L);
                countDownTimer.start();
                continue;
            }
            pendingStart = true;
        }
    }

    /**
     * Builds a timer; each bit set in {@code defaults} replaces the matching
     * argument with its default value.
     */
    public static CountDownTimer createTimer(TimerManager manager, long millisInFuture, long countDownInterval,
                                             Function1 onTick, Function0 onFinish, int defaults) {
        long millis = (defaults & 1) != 0 ? 300_000L : millisInFuture;
        long interval = (defaults & 2) != 0 ? 1_000L : countDownInterval;
        Function1 tick = (defaults & 4) != 0 ? NoopLongAction.INSTANCE : onTick;
        Function0 finish = (defaults & 8) != 0 ? NoopAction.INSTANCE : onFinish;
        return new CallbackCountDownTimer(tick, finish, millis, interval);
    }

    /** Forwards the remaining time to every registered observer. */
    public static final void notifyTick(TimerManager manager, long remainingMs) {
        for (TimerObserver observer : observers) {
            observer.onTick(remainingMs);
        }
    }

    /** Stops the running countdown and drops the registered observers. */
    public static void initialStartCountdownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        observers.clear();
    }

    // ── Observer abstraction ────────────────────────────────────────────

    public interface TimerObserver {
        Lifecycle getLifecycle();

        void pauseTimer();

        void onTick(long remainingMs);
    }
}

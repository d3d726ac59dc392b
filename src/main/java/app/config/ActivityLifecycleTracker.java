/*
 * Receives activity lifecycle events for the whole application and forwards pause and destroy
 * events to callbacks held in static HookRegistry slots. Forwarding only happens while
 * ActivityTracker.isEnabled is set and ActivityTracker.shouldTrack accepts the activity's local
 * class name. Both creation and resume go to ActivityTracker.onActivityCreated. Empty slots are
 * skipped, so any slot may be left unset.
 */
package app.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.message.hooks.HookRegistry;
import app.message.hooks.base.ActivityCallback;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroy reaches only the first two slots, in order, unlike pause, which reaches all
        // seven.
        if (ActivityTracker.isEnabled && activity != null && ActivityTracker.shouldTrack(activity.getLocalClassName())) {
            ActivityCallback callback = HookRegistry.firstCallback;
            if (callback != null) callback.onDestroyed(activity);

            ActivityCallback b = HookRegistry.secondCallback;
            if (b != null) b.onDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (ActivityTracker.isEnabled && activity != null && ActivityTracker.shouldTrack(activity.getLocalClassName())) {
            // SdkCore stops before any callback sees the pause, so callbacks run after that state
            // change.
            SdkCore.getInstance().onStop();

            ActivityCallback callback = HookRegistry.firstCallback;
            // Each slot is read into a local first, so the null check and the call use the same
            // reference even if the slot changes meanwhile.
            if (callback != null) callback.onPaused(activity);

            ActivityCallback b = HookRegistry.secondCallback;
            if (b != null) b.onPaused(activity);

            ActivityCallback c = HookRegistry.thirdCallback;
            if (c != null) c.onPaused(activity);

            ActivityCallback d = HookRegistry.fourthCallback;
            if (d != null) d.onPaused(activity);

            ActivityCallback e = HookRegistry.fifthCallback;
            if (e != null) e.onPaused(activity);

            ActivityCallback f = HookRegistry.sixthCallback;
            if (f != null) f.onPaused(activity);

            ActivityCallback g = HookRegistry.seventhCallback;
            if (g != null) g.onPaused(activity);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Creation is forwarded without the enabled or shouldTrack checks used for pause and
        // destroy.
        ActivityTracker.onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Resume goes through the same ActivityTracker entry point as creation.
        ActivityTracker.onActivityCreated(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}

package ad.sdk.core.app.state;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * The app's state as the ad code sees it: the application's context and the page now on top.
 */
public final class AppState {

    private static final AppState INSTANCE = new AppState();

    public Context appContext;
    public Activity currentActivity;
    private boolean tracking;

    public static AppState getInstance() {
        return INSTANCE;
    }

    /** The app's context: {@link #appContext}, else the application the ad managers were given. */
    public Context context() {
        if (appContext != null) {
            return appContext;
        }
        Application app = ad.sdk.mediation.controller.AdManager.getDefault().application;
        if (app == null) {
            app = ad.sdk.mediation.controller.AdManagerHub.getInstance().application;
        }
        return app;
    }

    /** Keeps {@link #currentActivity} on the page that was last resumed. */
    public synchronized void track(Application application) {
        appContext = application;
        if (tracking) {
            return;
        }
        tracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }
}

/*
 * Forwards the app's AnalyticsService hooks to the AnalyticsManager singleton. Each override
 * passes its arguments unchanged to the matching manager method, so application setup, activity
 * lifecycle and event tracking all reach one shared manager.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;

import app.core.base.service.analytics.AnalyticsService;

@ServiceImpl
public class AnalyticsServiceImpl implements AnalyticsService {

    @Override
    public void prepare() {
        // getInstance is called and its result discarded, so whatever the manager sets up on first
        // access happens here, before any later hook reaches it.
        AnalyticsManager.getInstance();
    }

    @Override
    public void onApplicationCreate(Application application) {
        AnalyticsManager.getInstance().applicationOnCreate(application);
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        AnalyticsManager.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void init(Context context) {
        AnalyticsManager.getInstance().init(context);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        AnalyticsManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        AnalyticsManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        AnalyticsManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void trackEvent(Context context, String eventId, HashMap<String, String> map) {
        // The map is handed straight to the manager's keyed event call, so its keys and values
        // arrive exactly as the caller built them.
        AnalyticsManager.getInstance().event(context, eventId, map);
    }


}

package app.core.base.service.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;

/**
 * The analytics module (a {@code @ServiceImpl}): it follows the application's start and its pages, and
 * takes the app's events.
 */
public interface AnalyticsService {

    void prepare();

    void onApplicationCreate(Application application);

    void attachBaseContext(Application application, Context context);

    void init(Context context);

    void onActivityCreate(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void trackEvent(Context context, String eventId, HashMap<String, String> map);
}

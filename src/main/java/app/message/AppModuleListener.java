package app.message;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * An app module (a {@code @ServiceImpl}) that follows the application's start and its pages.
 */
public interface AppModuleListener {

    void init(Context context);

    void onApplicationAttachBaseContext(Application application, Context baseContext);

    void onApplicationCreate(Application application);

    void onApplicationWarmUp();

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityDestroyed(Activity activity);
}

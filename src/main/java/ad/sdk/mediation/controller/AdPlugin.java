package ad.sdk.mediation.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * An ad plugin named in the plugin configs (a platform's {@link BaseAdAgent}): it starts with the app and follows
 * its pages.
 */
public interface AdPlugin {

    boolean init(Activity activity);

    void applicationAttachBaseContext(Application application, Context base);

    void applicationOnCreate(Application application);

    void onResume();

    void onPause();

    void onDestroy();
}

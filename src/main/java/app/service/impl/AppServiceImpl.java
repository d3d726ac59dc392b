/*
 * Connects the AppModuleListener lifecycle contract to the ad controller. Each application-level
 * and activity-level callback calls the matching AdController method and passes its Application,
 * Context or Activity through unchanged. The order of the controller's work therefore follows the
 * order in which the caller delivers these callbacks.
 */
package app.service.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import app.message.AppModuleListener;
import ad.sdk.mediation.controller.AdController;

/**
 * Every callback forwards to the AdController singleton; this class keeps no state of its
 * own.
 */
@ServiceImpl
public class AppServiceImpl implements AppModuleListener {

    @Override
    public void init(Context context) {
        AdController.getInstance().init();
    }

    @Override
    public void onApplicationAttachBaseContext(Application application, Context baseContext) {
        // The Application and its base Context reach the controller together in a single call.
        AdController.getInstance().applicationAttachBaseContext(application, baseContext);
    }

    @Override
    public void onApplicationCreate(Application application) {
        AdController.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onApplicationWarmUp() {
        // Only forces the manager singleton to be created.
        AdController.getInstance();
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // Each activity callback hands the same Activity object to the controller's matching
        // create, resume, pause or destroy method.
        AdController.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AdController.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AdController.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AdController.getInstance().activityOnDestory(activity);
    }
}

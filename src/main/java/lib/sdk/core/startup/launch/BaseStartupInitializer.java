package lib.sdk.core.startup.launch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import app.message.AppModuleListener;
import app.router.store.options.LookupConfig;
import app.service.impl.AppServiceImpl;
import app.ui.base.ActionDialog;
import lib.sdk.core.ui.router.ActivityRouterContract;

/**
 * The application's start-up ({@link ActionDialog}) with the process name that the start-up settles on,
 * the router's configuration and the router that opens the app's pages. It also runs the app's modules (the
 * {@code @ServiceImpl} classes) through the application's start and its pages.
 */
public abstract class BaseStartupInitializer extends ActionDialog {

    private String processName;

    /** The app's modules, as the module library's registry of {@code @ServiceImpl} classes lists them. */
    public static final List<AppModuleListener> MODULES = Collections.singletonList(new AppServiceImpl());

    public BaseStartupInitializer(Application application) {
        super(application);
    }

    @Override
    public void attachToContext(Context context) {
        super.attachToContext(context);
        for (AppModuleListener module : MODULES) {
            module.onApplicationAttachBaseContext(getApplication(), context);
        }
    }

    @Override
    public void initializeModules() {
        super.initializeModules();
        for (AppModuleListener module : MODULES) {
            module.init(getApplication());
            module.onApplicationCreate(getApplication());
            module.onApplicationWarmUp();
        }
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                for (AppModuleListener module : MODULES) module.onActivityCreated(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                for (AppModuleListener module : MODULES) module.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                for (AppModuleListener module : MODULES) module.onActivityPaused(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                for (AppModuleListener module : MODULES) module.onActivityDestroyed(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    @Override
    public String getChannelName() {
        return "";
    }

    public abstract LookupConfig getConfig();

    public abstract ActivityRouterContract getActivityRouter();
}

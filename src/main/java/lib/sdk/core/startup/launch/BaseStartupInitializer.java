package lib.sdk.core.startup.launch;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.router.store.options.LookupConfig;
import lib.sdk.core.ui.router.ActivityRouterContract;

/**
 * Start-up of the application: learns the process it runs in when the application is attached,
 * and starts that process's work when the application is created.
 */
public abstract class BaseStartupInitializer {

    private final Application application;

    private String processName;

    public BaseStartupInitializer(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void attachToContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }
    }

    public void initializeModules() {
        String name = processName == null ? "" : processName;
        onProcessInit(name, name.equals(application.getPackageName()));
    }

    public abstract void onProcessInit(String name, boolean isMainProcess);

    public abstract LookupConfig getConfig();

    public abstract ActivityRouterContract getActivityRouter();
}

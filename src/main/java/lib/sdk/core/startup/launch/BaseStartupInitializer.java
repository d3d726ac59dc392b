package lib.sdk.core.startup.launch;

import android.app.Application;

import app.router.store.options.LookupConfig;
import app.ui.base.ActionDialog;
import lib.sdk.core.ui.router.ActivityRouterContract;

/**
 * The application's start-up ({@link ActionDialog}) with the process name that the start-up settles on,
 * the router's configuration and the router that opens the app's pages.
 */
public abstract class BaseStartupInitializer extends ActionDialog {

    private String processName;

    public BaseStartupInitializer(Application application) {
        super(application);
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

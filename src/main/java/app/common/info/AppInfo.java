package app.common.info;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

public interface AppInfo {
    String getAppKey();

    void clearCache();
    void setLogLevel(int level);

    String getAppName();
    String getAppVersion();
    int getVersionCode();
    String getAppId();
    String getPackageName();
    String getChannel();
    String getDeviceId();
    void setDeviceId(String deviceId);
    String getOaid();
    String getConfigValue(String key);
    String getUserId();
    String getToken();
    String getSecret();
    String getRegion();
    String getSdkName();
    String getSdkVersion();

    /** The version of the device's system. */
    default String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    void attachActivity(Activity activity);
    void resumeActivity(Activity activity);
    void detachActivity(Activity activity);

    int getRequestCode();

    MutableLiveData<Boolean> getLoadingState();
    void init(Context context);

    /** Takes the configuration of the installed plugin; ignored unless an implementation uses it. */
    default void setPluginConfig(Map<String, String> config) {
    }

    /** The code of the mode the app runs in; 0 (no mode) unless an implementation sets one. */
    default int getModeCode() {
        return 0;
    }

    /** Told of every created activity; does nothing unless an implementation tracks them. */
    default void track(Activity activity) {
    }
}

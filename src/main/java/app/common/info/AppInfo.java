package app.common.info;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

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

    void attachActivity(Activity activity);
    void resumeActivity(Activity activity);
    void detachActivity(Activity activity);

    int getRequestCode();

    MutableLiveData<Boolean> getLoadingState();
    void init(Context context);
}

package ad.sdk.core.app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import ad.sdk.core.app.state.AppState;

/**
 * The ad SDK's settings, read from the meta-data of the app's manifest.
 */
public final class AdConfig {

    private static AdConfig config;

    private final Bundle values;

    private AdConfig(Bundle values) {
        this.values = values == null ? new Bundle() : values;
    }

    public static synchronized AdConfig getConfig() {
        if (config == null) {
            Bundle metaData = null;
            Context context = AppState.getInstance().context();
            if (context != null) {
                try {
                    ApplicationInfo info = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    metaData = info.metaData;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            config = new AdConfig(metaData);
        }
        return config;
    }

    /** @return the setting as text, "" when it is not set */
    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}

package app.config2;

import android.content.Context;

import app.config.assets.ConfigLoader;
import app.config.SdkCore;
import app.image.base.SingletonBase;

public class ConfigManager extends SingletonBase {

    public ConfigLoader loader = null;

    public static ConfigManager getConfig() {
        return (ConfigManager) SingletonBase.getInstance(ConfigManager.class);
    }

    public ConfigManager() {
        Context ctx = SdkCore.getInstance().getContext();
        if (ConfigLoader.sInstance == null){
            ConfigLoader.sInstance = new ConfigLoader(ctx);
        }
        loader = ConfigLoader.sInstance;
    }

    // Returns the configured value, or the key itself when no value is configured.
    public String getString(String key) {
        if (loader == null) {
            return "";
        }

        if (loader.values.containsKey(key)) {
            return loader.values.get(key);
        }

        return key;
    }
}

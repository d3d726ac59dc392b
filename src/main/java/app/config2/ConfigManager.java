package app.config2;

import android.content.Context;

import app.asset.config.ConfigLoader;
import app.config.SdkCore;
import app.image.base.SingletonBase;

public class ConfigManager extends SingletonBase {

    public ConfigLoader loader = null;

    public static ConfigManager getConfig() {
        return (ConfigManager) SingletonBase.getInstance(ConfigManager.class);
    }

    public ConfigManager() {
        Context ctx = SdkCore.getInstance().getContext();
        if (ConfigLoader.instance == null){
            ConfigLoader.instance = new ConfigLoader(ctx);
        }
        loader = ConfigLoader.instance;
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

package ad.sdk.core.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.asset.config.AssetUtils;

/**
 * Reads the ad plugins' configs: every file in the asset folder given.
 */
public final class PluginConfigReader {

    private PluginConfigReader() {
    }

    public static List<String> readAll(Context context, String folder) {
        List<String> configs = new ArrayList<>();
        if (context == null || TextUtils.isEmpty(folder)) {
            return configs;
        }
        try {
            String[] names = context.getAssets().list(folder);
            if (names != null) {
                for (String name : names) {
                    String text = AssetUtils.readAsset(folder + "/" + name, context);
                    if (!TextUtils.isEmpty(text)) {
                        configs.add(text);
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return configs;
    }
}

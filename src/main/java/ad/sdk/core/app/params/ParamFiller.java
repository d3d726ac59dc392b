package ad.sdk.core.app.params;

import android.content.Context;

import java.util.HashMap;

import ad.sdk.core.app.state.AppState;

/**
 * Adds the app's own values (its package) to an ad's params before the ad is cached.
 */
public final class ParamFiller {

    public static final String KEY_PACKAGE = "package";

    private ParamFiller() {
    }

    public static void fill(HashMap<String, String> params) {
        if (params == null) {
            return;
        }
        Context context = AppState.getInstance().context();
        if (context != null && !params.containsKey(KEY_PACKAGE)) {
            params.put(KEY_PACKAGE, context.getPackageName());
        }
    }
}

package app.content.core.media.ad.util;

import android.content.SharedPreferences;

/**
 * A named preference store of the content SDK (in the app's context, {@link CacheKey#context}).
 */
public final class PreloadCacheStore {

    public final SharedPreferences preferences;

    private PreloadCacheStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreloadCacheStore obtain(String name, int mode) {
        return new PreloadCacheStore(CacheKey.context.getSharedPreferences(name, mode));
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}

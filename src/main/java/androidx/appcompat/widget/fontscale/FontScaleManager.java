package androidx.appcompat.widget.fontscale;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.base.kit.core.storage.local.Prefs;

/**
 * The app's font size level for its text pages (0 regular, 1 large, 2 extra large), kept in the preferences;
 * {@link #getFontScaleLiveData()} tells the pages when it changes.
 */
public final class FontScaleManager {

    public static final int DEFAULT_LEVEL = 1;

    private static final String KEY_FONT_LEVEL = "font_scale_level";

    public static final FontScaleManager instance = new FontScaleManager();

    private final MutableLiveData<Integer> fontScaleLiveData = new MutableLiveData<>();

    private FontScaleManager() {
    }

    public static FontScaleManager getInstance() {
        return instance;
    }

    public MutableLiveData<Integer> getFontScaleLiveData() {
        return fontScaleLiveData;
    }

    public int getFontLevel() {
        Integer level = fontScaleLiveData.getValue();
        if (level == null) {
            level = Prefs.getInt(KEY_FONT_LEVEL, DEFAULT_LEVEL);
            publish(level);
        }
        return level;
    }

    public void setFontLevel(int level) {
        Prefs.putInt(KEY_FONT_LEVEL, level);
        publish(level);
    }

    private void publish(int level) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            fontScaleLiveData.setValue(level);
        } else {
            fontScaleLiveData.postValue(level);
        }
    }
}

package ad.sdk.mediation.controller;

import android.app.Activity;
import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ad.sdk.core.app.state.AppState;
import ad.sdk.mediation.nativead.NativeAd;
import app.asset.config.Logger;
import app.image.base.SingletonBase;

/**
 * The ads that the mediation layer handed over, by id: reads each from its text, opens and closes it
 * through {@link AdManager} and tells the opener how the opening ended. Also keeps the ad plugins and the
 * native ads that were loaded.
 */
public class AdManagerHub extends SingletonBase {

    public static final String TAG = "AdManagerHub";
    public static final int CACHE_SIZE = 30;

    public static final List<String> pluginClassNames = new ArrayList<>();

    public Application application;
    public final List<AdPlugin> plugins = new ArrayList<>();
    public final List<String> activityKeys = new ArrayList<>();
    public final LinkedHashMap<Integer, AdItem> adItemCache = new LinkedHashMap<>();
    public final Map<Integer, NativeAd> nativeAds = new HashMap<>();
    public final Map<Integer, AdOpenListener> openListeners = new HashMap<>();

    public static AdManagerHub getInstance() {
        return (AdManagerHub) SingletonBase.getInstance(AdManagerHub.class);
    }

    /** The page that the plugins start on (none yet while the app starts). */
    public Activity getPluginContext() {
        return AppState.getInstance().currentActivity;
    }

    /** Reads an ad from its text; an ad already known by its id takes the new params. */
    public AdItem parseAdItem(String text) {
        try {
            AdItem item = new AdItem(new JSONObject(text));
            AdItem cached = findAdItem(item.getId());
            if (cached != null) {
                cached.setParams(item.params);
                return cached;
            }
            return item;
        } catch (JSONException e) {
            Logger.logVerbose(TAG, "bad ad item " + text);
            return null;
        }
    }

    public AdItem findAdItem(int id) {
        return adItemCache.get(id);
    }

    public void cacheAdItem(AdItem item) {
        adItemCache.put(item.getId(), item);
    }

    /** Drops the closed and failed ads, then the oldest ones, down to {@link #CACHE_SIZE}. */
    public void trimCache() {
        Iterator<AdItem> it = adItemCache.values().iterator();
        while (it.hasNext()) {
            AdItem item = it.next();
            if (item.finished || item.failed) {
                it.remove();
            }
        }
        it = adItemCache.values().iterator();
        while (adItemCache.size() > CACHE_SIZE && it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    public void putNativeAd(NativeAd nativeAd) {
        if (nativeAd.mADParam != null) {
            nativeAds.put(nativeAd.mADParam.getId(), nativeAd);
        }
    }

    public NativeAd findNativeAd(AdItem item) {
        return item == null ? null : nativeAds.get(item.getId());
    }

    public void openAd(AdItem item, AdOpenListener listener) {
        if (listener != null) {
            openListeners.put(item.getId(), listener);
        }
        cacheAdItem(item);
        AdManager.getDefault().openAD(item);
    }

    /** Tells the opener of the ad how its opening ended. */
    public void onOpenResult(AdItem item, boolean success) {
        AdOpenListener listener = openListeners.remove(item.getId());
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onOpenSuccess(item);
        } else {
            listener.onOpenFail(item, item.error);
        }
    }

    public void closeAd(AdItem item) {
        AdManager.getDefault().closeAD(item);
    }
}

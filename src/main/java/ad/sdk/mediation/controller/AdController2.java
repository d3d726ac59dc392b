package ad.sdk.mediation.controller;

import android.os.SystemClock;
import android.text.TextUtils;

import com.grid.DeviceIdentity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.asset.config.Logger;
import app.asset.config.MainHandler;

/**
 * One ad request of the mediation layer (its "param"): the position it is for, the platform (agent) and
 * placement that serve it, its state, and the reports that its agent and its views make while it is loaded,
 * shown, clicked and closed. Each report sets the state and tells the listeners registered in
 * {@link AdListenerRegistry}; {@link AdItem} also tells {@link AdController}.
 */
public class AdController2 {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_FAIL = 2;
    public static final int STATUS_LOADED = 3;
    public static final int STATUS_OPENING = 4;
    public static final int STATUS_SHOWN = 5;
    public static final int STATUS_OPEN_FAIL = 6;
    public static final int STATUS_OPEN_SUCCESS = 7;
    public static final int STATUS_CLOSED = 8;

    /** Keys of {@link #params} that the item's text carries. */
    public static final String KEY_ID = "id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_NAME = "name";
    public static final String KEY_AGENT = "agent";
    public static final String KEY_CODE = "code";
    public static final String KEY_STYLE = "style";
    public static final String KEY_DIALOG = "dialog";
    public static final String KEY_PRIORITY = "priority";
    public static final String KEY_BIDDING = "bidding";
    public static final String KEY_TRADE_ID = "tradeId";
    public static final String KEY_EXTRA_INFO = "extraInfo";

    /** Kinds of resource an ad without an id gives back when it closes. */
    public enum Resource {
        PRIMARY, SECONDARY, TERTIARY
    }

    /** Stages at which an ad without an id is reported. */
    public enum Stage {
        CLICK, LOAD
    }

    /** Kinds of ad that an ad without an id asks to load again. */
    public enum adType {
        NATIVE
    }

    /** Id in the mediation layer; -1 when the ad has none. */
    public int id = -1;
    public String type = "";
    public String name = "";
    public String agent = "";
    public String placementId = "";
    public String adId = "";
    public String packageName = "";
    public int status = STATUS_IDLE;

    public HashMap<String, String> params = new HashMap<>();
    public HashMap<String, String> extras = null;

    public boolean failed;
    public boolean finished;
    public boolean completed;
    public boolean cancelled;
    public boolean rewarded;
    public boolean clicked;
    public boolean isClosed;
    public boolean isDestroyed;
    public long exposureTime;
    public ProgressListener error;
    /** The load timeout that {@link AdManager} keeps for this ad, if any. */
    public Runnable timeoutTask;

    public AdController2() {
    }

    /** Reads an ad from the text of its params (a JSON object of strings). */
    public AdController2(JSONObject json) {
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            params.put(key, json.optString(key));
        }
        id = parseInt(params.get(KEY_ID), -1);
        type = valueOf(params.get(KEY_TYPE));
        name = valueOf(params.get(KEY_NAME));
        agent = valueOf(params.get(KEY_AGENT));
        placementId = valueOf(params.get(KEY_CODE));
    }

    // ---- identity -------------------------------------------------------------------------------

    public int getId() {
        return id;
    }

    public int getSlotIndex() {
        return id;
    }

    public int getIndex() {
        return id;
    }

    public int getErrorCode() {
        return id;
    }

    public String getType() {
        return type;
    }

    /** The position's name. */
    public String getName() {
        return name;
    }

    public String getPosition() {
        return name;
    }

    public String getOwner() {
        return name;
    }

    public String getAdTag() {
        return name + "#" + id;
    }

    public String getLogTag() {
        return "ad-" + agent;
    }

    /** The platform (agent) that serves the ad. */
    public String getAdType() {
        return agent;
    }

    public String getAdSource() {
        return agent;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The template (layout) number of a native ad. */
    public int getTemplateIndex() {
        return parseInt(params.get(KEY_STYLE), 0);
    }

    public int getTemplateType() {
        return getTemplateIndex();
    }

    public int getLayoutType() {
        return getTemplateIndex();
    }

    public String getDisplayStyle() {
        return params.get(KEY_STYLE);
    }

    /** The platform that serves the ad (as the load loggers name it). */
    public String getSource() {
        return agent;
    }

    public String getUnitId() {
        return placementId;
    }

    public int getState() {
        return status;
    }

    /** Rank of the position among those loaded together (its "priority" param), 0 when unset. */
    public int getPriority() {
        return parseInt(getParam(KEY_PRIORITY), 0);
    }

    /** Whether the platform's price is bid (its "bidding" param is 1 or true). */
    public boolean isBidding() {
        String value = getParam(KEY_BIDDING);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /** The key under which an agent keeps the platform ad it loaded for this request. */
    public String getCacheKey() {
        return name + "_" + placementId + "_" + id;
    }

    /** The key under which a host keeps the view or ad it shows for this request. */
    public String getAdKey() {
        return getCacheKey();
    }

    /** Id of the reward trade that a rewarded video reports back, "" when unset. */
    public String getTradeId() {
        return valueOf(getParam(KEY_TRADE_ID));
    }

    /** Extra data that a rewarded video reports back, "" when unset. */
    public String getExtraInfo() {
        return valueOf(getParam(KEY_EXTRA_INFO));
    }

    // ---- params and extras ----------------------------------------------------------------------

    public void ensureParams() {
        if (params == null) {
            params = new HashMap<>();
        }
    }

    public String getParam(String key) {
        return params == null ? null : params.get(key);
    }

    public void setParam(String key, String value) {
        ensureParams();
        params.put(key, value);
    }

    public String getValue(String key) {
        return getParam(key);
    }

    public String getString(String key) {
        return getParam(key);
    }

    public String setHeaderText(String key) {
        return getParam(key);
    }

    public String getMessage(String key) {
        return getParam(key);
    }

    public String findResource(String key) {
        return getParam(key);
    }

    /** @return the param as a number, -1 when it is missing or not a number */
    public int getIntConfig(String key) {
        return parseInt(getParam(key), -1);
    }

    public void ensureExtras() {
        if (extras == null) {
            extras = new HashMap<>();
        }
    }

    public void initExtras() {
        ensureExtras();
    }

    public void putExtra(String key, String value) {
        ensureExtras();
        extras.put(key, value);
    }

    public String getExtra(String key) {
        return extras == null ? null : extras.get(key);
    }

    // ---- reports --------------------------------------------------------------------------------

    /** The platform loaded the ad. */
    public void notifyLoaded() {
        clearTimeOut();
        setState(STATUS_LOADED);
        AdListenerRegistry.AdLoadCallback loader = AdListenerRegistry.shared().findLoader(this);
        if (loader != null) {
            loader.onAdLoaded(this, toInfo());
        }
    }

    /** The ad is on screen. */
    public void notifyShown() {
        exposureTime = SystemClock.elapsedRealtime();
        setState(STATUS_SHOWN);
        AdListenerRegistry.AdEventCallback listener = AdListenerRegistry.shared().findListener(this);
        if (listener != null) {
            listener.onAdShow(this);
        }
    }

    /** The ad was shown through to its end (or rendered, for a banner). */
    public void notifySuccess() {
        completed = true;
        setState(STATUS_OPEN_SUCCESS);
        AdListenerRegistry.AdEventCallback listener = AdListenerRegistry.shared().findListener(this);
        if (listener != null) {
            listener.onAdComplete(this);
        }
    }

    public void notifyClicked() {
        onEvent(STATUS_CLICKED_EVENT);
        AdListenerRegistry.AdEventCallback listener = AdListenerRegistry.shared().findListener(this);
        if (listener != null) {
            listener.onAdClick(this);
        }
    }

    /** The reward of a reward video was granted. */
    public void notifyRewarded() {
        rewarded = true;
        onEvent(STATUS_REWARD_EVENT);
    }

    public void notifyClosed() {
        if (isClosed) {
            return;
        }
        isClosed = true;
        finished = true;
        setState(STATUS_CLOSED);
        AdListenerRegistry.AdEventCallback listener = AdListenerRegistry.shared().findListener(this);
        if (listener != null) {
            listener.onAdClose(this);
        }
    }

    /**
     * The ad failed: while it loads, its load failed; after that, it failed to show.
     */
    public void notifyFailure(String code, String msg, String sdkCode, String sdkMsg) {
        clearTimeOut();
        failed = true;
        error = new ProgressListener(code, msg, sdkCode, sdkMsg);
        Logger.logVerbose(getLogTag(), "fail " + type + " " + error);
        boolean loading = status < STATUS_LOADED;
        setState(loading ? STATUS_LOAD_FAIL : STATUS_OPEN_FAIL);
        if (loading) {
            AdListenerRegistry.AdLoadCallback loader = AdListenerRegistry.shared().findLoader(this);
            if (loader != null) {
                loader.onAdLoadFailed(this);
            }
        }
        AdListenerRegistry.AdEventCallback listener = AdListenerRegistry.shared().findListener(this);
        if (listener != null) {
            listener.onAdError(this, toInfo());
        }
    }

    public void notifyError(String code, String msg) {
        notifyFailure(code, msg, "", "");
    }

    public void onAdError(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    public void reportError(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    public void reportFailure(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    public void reportStatus(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    public void reportFail(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    public void showError(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    public void reportLoadError(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    public void reportShowError(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    /** A native ad's view was registered with its platform: it is on screen. */
    public void reportExposure() {
        notifyShown();
    }

    public void markDisplayed() {
        notifyShown();
    }

    /** Its view shown, the ad is reported as opened. */
    public void retryLoad() {
        notifySuccess();
    }

    public void markClicked() {
        clicked = true;
    }

    /** Clears the failure of an earlier show before the ad is shown again. */
    public void resetState() {
        failed = false;
        error = null;
    }

    public void startTracking() {
        exposureTime = SystemClock.elapsedRealtime();
    }

    public void onClosed() {
        notifyClosed();
    }

    /** Stops the load timeout that {@link AdManager} keeps for the ad. */
    public void clearTimeOut() {
        if (timeoutTask != null) {
            MainHandler.mainHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    public void releaseSlot() {
        release();
    }

    public void release() {
        isDestroyed = true;
        clearTimeOut();
    }

    public void recycle() {
        if (extras != null) {
            extras.clear();
        }
    }

    // ---- reports of ads without an id -----------------------------------------------------------

    /** Reports that an ad without an id gave back a resource. */
    public static void releaseResource(String value, Resource kind, String owner) {
        report("release_" + kind.name().toLowerCase(), value, owner);
    }

    /** Reports a failure of an ad without an id. */
    public static void reportFailure(String message, Stage stage, String tag) {
        report("fail_" + stage.name().toLowerCase(), message, tag);
    }

    /** Asks for another ad for the position of an ad without an id. */
    public static void loadAd(String position, adType kind, String adId) {
        report("reload_" + kind.name().toLowerCase(), position, adId);
        if (!TextUtils.isEmpty(position)) {
            AdController.getInstance().loadAD(position);
        }
    }

    private static void report(String event, String value, String owner) {
        Map<String, String> map = new HashMap<>();
        map.put("value", String.valueOf(value));
        map.put("owner", String.valueOf(owner));
        AdTracker.instance.trackEvent(event, map);
    }

    // ---- state ----------------------------------------------------------------------------------

    static final int STATUS_CLICKED_EVENT = 100;
    static final int STATUS_REWARD_EVENT = 101;

    public void setState(int status) {
        this.status = status;
        onEvent(status);
    }

    /** Called on each report; {@link AdItem} passes it on to {@link AdController}. */
    protected void onEvent(int event) {
    }

    public AdInfo toInfo() {
        AdInfo info = new AdInfo(adId, type, packageName, String.valueOf(DeviceIdentity.getUserId()));
        info.adIndex = id;
        info.adTitle = name;
        info.adContent = error == null ? "" : error.toString();
        return info;
    }

    static int parseInt(String value, int fallback) {
        try {
            return TextUtils.isEmpty(value) ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String valueOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public String toString() {
        return "AdParam{id=" + id + ", type=" + type + ", name=" + name + ", agent=" + agent + ", code="
                + placementId + ", status=" + status + "}";
    }
}

/*
 * Filters activity lifecycle events by class name against an exclusion list, then updates shared
 * SdkCore state and fans each tracked creation or resumption out to the callbacks held in
 * CallbackHolder. The static fields are global state read by both lifecycle methods: isEnabled
 * gates them, and excludedNames controls which activities count as tracked. Creating an IStart
 * activity starts the core at once, or marks the start as pending until the core is initialized.
 * Resuming an IBase activity may report an event and hands over any queued parameters.
 */
package app.core.sdk.host.config;

import android.app.Activity;
import android.text.TextUtils;

import com.lannerex.torlevo.AppBridge;
import com.owh.r.StringDecoder;
import com.qq.e.base.IBase;
import com.qq.e.base.IInApp;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;

import java.util.HashMap;

import app.config.SdkCore;
import app.core.sdk.base.listener.CallbackHolder;
import app.media.model2.AdInitListener;
import app.asset.config.Logger;
import app.util.text.StringAppender;
import app.core.text.codec.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;

public final class AdItem {

    public static boolean isDebug;
    public static boolean isEnabled, isReady;
    public static AdInitListener listener;
    public static Activity currentActivity;
    /**
     * Entries are compared case-insensitively as substrings of, or containing, the activity name;
     * while null, every non-empty name is tracked.
     */
    public static JSONArray excludedNames;

    /**
     * Returns false when the activity name contains, or is contained in, an entry of {@link #excludedNames}.
     */
    public static boolean shouldTrack(String activity) {
        byte[] key = {};
        Logger.logVerbose(StringDecoder.decode(key, 172), StringAppender.appendDecoded(key, 90, new StringBuilder(), activity));
        String name = activity;
        // A null or empty name skips the exclusion check entirely and is reported as trackable.
        if (!TextUtils.isEmpty(activity)) {
            if (excludedNames != null) {
                for (int i = 0; i < excludedNames.length(); i++) {
                    try {
                        name = name.toLowerCase();
                        // An entry that fails to read prints its stack trace and is skipped, so
                        // the remaining entries are still checked.
                        String nameExcluded = excludedNames.getString(i).toLowerCase();
                        // Empty entries must be skipped because every string contains the empty
                        // string, so one empty entry would otherwise exclude every activity.
                        if (TextUtils.isEmpty(nameExcluded)) {
                            continue;
                        }
                        // Both directions match, so the name "main" is excluded by the entry
                        // "mainactivity", and the name "com.app.splashactivity" is excluded by the
                        // entry "splash".
                        if (name.contains(nameExcluded) || nameExcluded.contains(name)) {
                            Logger.logVerbose(StringDecoder.decode(key, 225), TextDecoder.decode(new byte[]{}, 117) + name);
                            return false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Logger.logVerbose(TextDecoder.decode(key, 250), StringAppender.appendDecodedSuffix(key, 3, new StringBuilder(), name));
        return true;
    }

    public static void onActivityCreated(Activity activity) {
        // Null or excluded activities change no state and reach no callback.
        if (isEnabled && activity != null && shouldTrack(activity.getLocalClassName())) {

            SdkCore core = SdkCore.getInstance();
            if (activity instanceof IBase) {
                core.baseActivity = activity;
            }
            // Every tracked activity becomes lastActivity, while only IBase activities also
            // replace baseActivity.
            core.lastActivity = activity;
            if (activity instanceof IStart) {
                // the start is deferred until the core has been initialized
                if (core.initialized) {
                    core.handleStart();
                } else {
                    // This method only sets pendingStart and never clears it.
                    core.pendingStart = true;
                }
            }

            Logger.logVerbose(TextDecoder.decode(new byte[]{}, 102), TextDecoder.decode(new byte[]{}, 105));

            // Callbacks run in a fixed order, first through seventh, and each is skipped while
            // null; an exception thrown by one stops the ones after it.
            if (CallbackHolder.firstCallback != null) {
                CallbackHolder.firstCallback.onActivityCreated(activity);
            }

            if (CallbackHolder.secondCallback != null) {
                CallbackHolder.secondCallback.onActivityCreated(activity);
            }

            if (CallbackHolder.thirdCallback != null) {
                CallbackHolder.thirdCallback.onActivityCreated(activity);
            }

            if (CallbackHolder.fourthCallback != null) {
                CallbackHolder.fourthCallback.onActivityCreated(activity);
            }

            if (CallbackHolder.fifthCallback != null) {
                CallbackHolder.fifthCallback.onActivityCreated(activity);
            }

            if (CallbackHolder.sixthCallback != null) {
                CallbackHolder.sixthCallback.onActivityCreated(activity);
            }

            if (CallbackHolder.seventhCallback != null) {
                CallbackHolder.seventhCallback.onActivityCreated(activity);
            }
        }
    }

    /**
     * While the SDK is not enabled, only remembers the activity in {@link #currentActivity}.
     */
    public static void onActivityResumed(Activity activity) {
        if (!isEnabled) {
            // This stores the activity without a null check or name filtering and touches no core
            // state.
            currentActivity = activity;
            return;
        }
        if (isEnabled && activity != null && shouldTrack(activity.getLocalClassName())) {

            SdkCore core = SdkCore.getInstance();
            String message = StringDecoder.decode(new byte[]{}, 161) + activity.getLocalClassName();
            Logger.logVerbose(TextDecoder.decode(new byte[]{}, 43), message);
            core.lastActivity = activity;
            if (activity instanceof IBase) {
                core.baseActivity = activity;
                // The event is reported only once the core is initialized, and only for an
                // activity that is not IOutApp, or is both IOutApp and IInApp.
                if ((!(activity instanceof IOutApp) || activity instanceof IInApp) && core.initialized) {
                    AppBridge.reportEvent(1);
                    Logger.logVerbose(TextDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 22));
                }
                // hand over the collected parameters once, then drop them
                HashMap<String, String> params = core.pendingParams;
                if (params != null) {
                    AppBridge.reportParams(params);
                    // Clearing keeps the same map in pendingParams rather than dropping it, so
                    // each later IBase resume reports whatever was added since the last one.
                    core.pendingParams.clear();
                }
            }

            // The callbacks are notified only after lastActivity, baseActivity and the pending
            // parameters have been handled, in the same order used on creation.
            if (CallbackHolder.firstCallback != null) {
                CallbackHolder.firstCallback.onActivityResumed(activity);
            }

            if (CallbackHolder.secondCallback != null) {
                CallbackHolder.secondCallback.onActivityResumed(activity);
            }

            if (CallbackHolder.thirdCallback != null) {
                CallbackHolder.thirdCallback.onActivityResumed(activity);
            }

            if (CallbackHolder.fourthCallback != null) {
                CallbackHolder.fourthCallback.onActivityResumed(activity);
            }

            if (CallbackHolder.fifthCallback != null) {
                CallbackHolder.fifthCallback.onActivityResumed(activity);
            }

            if (CallbackHolder.sixthCallback != null) {
                CallbackHolder.sixthCallback.onActivityResumed(activity);
            }

            if (CallbackHolder.seventhCallback != null) {
                CallbackHolder.seventhCallback.onActivityResumed(activity);
            }
        }
    }
}

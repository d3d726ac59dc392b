/*
 * Forwards analytics calls from the AnalyticsBase contract to the static methods of the Umeng
 * MobclickAgent and UMGameAgent SDK, mostly one to one. The inited flag is set by init and gates
 * only the activity callbacks onResume, onPause and onDestroy. Event, game-progress, payment and
 * profile calls reach the SDK whether or not init has run. applicationOnCreate pre-initializes
 * UMConfigure with an app key read from manifest meta-data and the channel id from DeviceIdentity.
 */
package com.app.analytics;

import com.owh.r.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.grid.DeviceIdentity;
import com.support.host.AnalyticsHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import app.util.text.StringAppender;
import app.analytics.AnalyticsBase;
import app.asset.config.AppMetaUtil;
import app.asset.config.Logger;

public class UmengAnalyticsAdapter extends AnalyticsBase {

    private static final String TAG = null;
    /**
     * Set on the first init call and never cleared; while it is false, lifecycle forwarding is
     * skipped.
     */
    private boolean inited = false;

    @Override
    public void bonus(double coin, int game) {
        UMGameAgent.bonus(coin, game);
    }

    @Override
    public void bonus(String bonusType, int bonusValue, double coin, int game) {
        UMGameAgent.bonus(bonusType, bonusValue, coin, game);
    }

    @Override
    public void buy(String item, int number, double price) {
        UMGameAgent.buy(item, number, price);
    }

    @Override
    public void event(Context context, String eventID) {
        event(context, eventID, (HashMap<String, String>) null);
    }

    /**
     * Wraps one key/value pair in a map and reports it with the key itself as the event id. For
     * example, ("x", "1") sends event "x" with {x=1}.
     */
    @Override
    public void event(Context context, String key, String value) {
        HashMap<String, String> param = new HashMap<>();
        param.put(key, value);
        event(context, key, param);
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> paramMap) {
        // The string map is converted to an object map so that one value can later be replaced by
        // an Integer. The log tag and message fragments are produced by StringDecoder and
        // StringAppender.
        HashMap<String, Object> targetMap = AnalyticsHelper.toObjectMap(paramMap);
        String tag = StringDecoder.decode(new byte[]{}, 141);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 44, builder, eventId);
        Logger.logVerbose(
                tag,
                builder.append(StringDecoder.decode(new byte[]{}, 162)).append(targetMap).toString());

        // 将参数值转为 int
        if (TextUtils.equals(eventId, StringDecoder.decode(new byte[]{}, 206))
                && targetMap.containsKey(StringDecoder.decode(new byte[]{}, 160))) {
            // The value is cast to String and parsed, and any ClassCastException or
            // NumberFormatException is caught and printed. The removal runs before parseInt, so a
            // failed parse leaves the map without the removed entry, and the event is still sent.
            try {
                String value = (String)
                        targetMap.get(StringDecoder.decode(new byte[]{}, 254));
                targetMap.remove(StringDecoder.decode(new byte[]{}, 136));
                targetMap.put(StringDecoder.decode(new byte[]{}, 89), Integer.parseInt(value));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // An empty parameter map is passed to the SDK as null rather than as an empty map.
        if (targetMap.size() == 0) {
            MobclickAgent.onEventObject(context, eventId, null);
        } else {
            MobclickAgent.onEventObject(context, eventId, targetMap);
        }
    }

    @Override
    public void eventValue(Context context, String key, HashMap<String, String> parameter, int value) {
        MobclickAgent.onEventValue(context, key, parameter, value);
    }

    /**
     * The item argument is dropped here and in finishLevel; only the level name reaches
     * UMGameAgent.
     */
    @Override
    public void failLevel(String level, String item) {
        UMGameAgent.failLevel(level);
    }

    @Override
    public void finishLevel(String level, String item) {
        UMGameAgent.finishLevel(level);
    }

    @Override
    public boolean init(Context context) {
        // AnalyticsHelper.init runs only on the first call. Later calls only set the flag again
        // and return true.
        if (!inited) {
            AnalyticsHelper.init(context);
        }
        inited = true;
        return true;
    }

    @Override
    public void onDestroy(Activity activity) {
        if (!inited) {
            return;
        }
        MobclickAgent.onKillProcess(activity);
    }

    @Override
    public void onPageEnd(String param) {
        MobclickAgent.onPageEnd(param);
    }

    @Override
    public void onPageStart(String param) {
        MobclickAgent.onPageStart(param);
    }

    @Override
    public void onPause(Activity activity) {
        if (!inited) {
            return;
        }
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume(final Activity activity) {
        if (!inited) {
            return;
        }
        MobclickAgent.onResume(activity);
    }

    /**
     * The caller's source value goes through convertPayType before reaching UMGameAgent, and the
     * five-argument pay does the same.
     */
    @Override
    public void pay(double coin, double cash, int source) {
        UMGameAgent.pay(coin, cash, convertPayType(source));
    }

    @Override
    public void pay(double coin, String item, int amount, double price, int source) {
        UMGameAgent.pay(coin, item, amount, price, convertPayType(source));
    }

    @Override
    public void profileSignIn(String param) {
        MobclickAgent.onProfileSignIn(param);
    }

    @Override
    public void profileSignIn(String provider, String param) {
        MobclickAgent.onProfileSignIn(provider, param);
    }

    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * The debug flag is accepted but has no effect.
     */
    @Override
    public void setDebugMode(boolean param) {
    }

    @Override
    public void setFirstLaunchEvent(Context context, List<String> list) {
        MobclickAgent.setFirstLaunchEvent(context, list);
    }

    @Override
    public void setOpenGLContext(GL10 gl10) {

    }

    @Override
    public void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }

    @Override
    public void startLevel(String level) {
        UMGameAgent.startLevel(level);
    }

    @Override
    public void use(String item, int number, double price) {
        UMGameAgent.use(item, number, price);
    }

    // Maps 1..29 to 21..49 and 100..149 to 50..99; anything else becomes 1.
    private static int convertPayType(int pay_type) {
        // Examples: 5 gives 25, 29 gives 49, 120 gives 70 and 149 gives 99. Values such as 0, 30
        // or 150 match neither range and keep the default 1.
        int pay = 1;
        if (pay_type >= 1 && pay_type <= 29) {
            pay = pay_type + 20;
        } else if (pay_type >= 100 && pay_type < 150) {
            pay = pay_type + 50 - 100;
        }
        return pay > 0 && pay < 100 ? pay : 1;
    }

    @Override
    public void applicationOnCreate(Application application) {
        // The app key comes from the manifest meta-data whose name appKeyMetaName returns, and the
        // channel id comes from DeviceIdentity.
        UMConfigure.preInit(
                application,
                AppMetaUtil.getMetaDataString(
                        application, appKeyMetaName()),
                DeviceIdentity.getChannelId());
    }

    /** The name of the manifest meta-data that holds the analytics app key. */
    public static String appKeyMetaName() {
        // The meta-data name is produced by StringDecoder on every call instead of being stored as
        // a literal.
        return StringDecoder.decode(new byte[]{}, 94);
    }

    /**
     * This hook, onActivityResult and onCreate are left empty; SDK setup happens only in
     * applicationOnCreate and init.
     */
    @Override
    public void applicationAttachBaseContext(Application application) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onCreate(Activity activity) {

    }

    /**
     * Returns a two-slot array: slot 0 holds the SDK's general device id and slot 1 the MAC. A
     * null context leaves both slots null. An exception stops the filling, so slot 1 can be null
     * while slot 0 is set.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }
}

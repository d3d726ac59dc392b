/*
 * Gathers device, app and user identifiers for analytics reports. Most getters forward to
 * DeviceIdentity or read fields of the AnalyticsConfig singleton. Channel, launch count, Umeng ZID
 * and user id come from the KvStore key-value store; a missing ZID is fetched from Umeng and
 * saved, and the user id is cached on IdentityStore. A single lazily created object is shared
 * through getInstance, and the getters that read ContextHolder's context assume it has already
 * been set.
 */
package app.analytics.device;

import android.content.Context;
import android.text.TextUtils;

import com.owh.r.StringDecoder;
import com.grid.DeviceIdentity;
import com.lannerex.crypto.SecureStrings;
import com.umeng.commonsdk.UMConfigure;

import app.analytics.device.config.AnalyticsConfig;
import app.analytics.device.context.ContextHolder;
import app.asset.config.ByteCodec;
import app.asset.config.KvStore;
import app.asset.config.Logger;
import app.core.identity.store.IdentityStore;
import app.util.text.StringAppender;

/**
 * 设备数据
 */
public class DeviceInfo {

    /**
     * None of the methods here assign these public fields; the getters read their sources directly
     * each time rather than these cached values.
     */
    public String appName = "";
    public String appVersion = "";
    public String deviceModel = "";
    public String osVersion = "";
    public String deviceId = "";
    public String appKey = "";
    public String channel = "";
    public String advertisingId = StringDecoder.decode(new byte[]{}, 162);
    public String umengZid = "";
    public String manufacturer = "";
    public String brand = "";
    public String carrier = "";
    public String locale = StringDecoder.decode(new byte[]{}, 75);
    /**
     * 用户身份
     */
    public String userId = "";


    public static DeviceInfo instance;

    /**
     * The first call creates the object and every later call returns that same one.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /**
     * 机型码
     *
     * @return 机型码
     */
    public String getDeviceModelCode() {
        return String.valueOf(DeviceIdentity.getDeviceModelCode());
    }

    /**
     * OS版本号
     *
     * @return OS版本号
     */
    public String getOsVersion() {
        return DeviceIdentity.getOsVersion();
    }

    /**
     * AppKey
     *
     * @return AppKey
     */
    public String getAppKey() {
        return AnalyticsConfig.getInstance().appKey;
    }

    /**
     * 制造商
     *
     * @return 制造商
     */
    public String getManufacturer() {
        return DeviceIdentity.getManufacturer();
    }

    /**
     * 生产厂商
     *
     * @return 生产厂商
     */
    public String getBrand() {
        return DeviceIdentity.getBrand();
    }

    /**
     * 广告标示（advertisingId）
     *
     * @return 广告标示（advertisingId）
     */
    public String getAdvertisingId() {
        // The context comes from ContextHolder, so it must be set before this getter is called.
        return DeviceIdentity.getAdvertisingId(ContextHolder.getInstance().context);
    }

    /**
     * 联网的运营商
     *
     * @return 联网的运营商
     */
    public String getCarrier() {
        return DeviceIdentity.getCarrier();
    }

    /**
     * 手机使用的语言
     *
     * @return 手机使用的语言
     */
    public String getLocale() {
        return DeviceIdentity.getLocale();
    }

    /**
     * 手机当前时区
     *
     * @return 手机当前时区
     */
    public String getTimezone() {
        return DeviceIdentity.getTimezone();
    }

    /**
     * 渠道
     *
     * @return 渠道
     */
    public String getChannel() {
        AnalyticsConfig.getInstance();
        // The config singleton is touched first with its result unused; the channel is then read
        // from KvStore and falls back to an empty string when the key was never written.
        return KvStore.getString(StringDecoder.decode(new byte[]{}, 94), "");
    }

    /**
     * 国家
     *
     * @return 国家
     */
    public String getCountry() {
        return DeviceIdentity.getCountry();
    }

    /**
     * 网络连接类型
     *
     * @return 网络连接类型
     */
    public String getNetworkType() {
        return SecureStrings.get(StringDecoder.decode(new byte[]{},
                29));
    }

    /**
     * Umeng ZID，优先读取缓存，缓存为空时从友盟获取并保存
     *
     * @return Umeng ZID
     */
    public String getUmengZid() {
        AnalyticsConfig.getInstance();
        Context context = ContextHolder.getInstance().context;
        String key = StringDecoder.decode(new byte[]{},
                38);
        String result = "";
        // The cached value is tried first. Umeng is asked only when the cache is empty; an empty
        // answer returns an empty result and is not stored, while a non-empty one is written with
        // putString before being returned.
        String zid = KvStore.getString(key, "");
        try {
            if (TextUtils.isEmpty(zid)) {
                zid = UMConfigure.getUmengZID(context);
                if (TextUtils.isEmpty(zid)) {
                    return result;
                }
                KvStore.putString(StringDecoder.decode(new byte[]{}, 69), zid);
            }
        } catch (Throwable e) {
            // Any Throwable from the Umeng call or the store is printed and swallowed, and zid
            // keeps whatever it held, so the caller still gets a value instead of an exception.
            e.printStackTrace();
        }
        result = zid;
        return result;
    }

    /**
     * 编码后的用户标识
     *
     * @return 用户标识
     */
    public String getUserId() {
        IdentityStore store = IdentityStore.getInstance();
        // Fallback order: the id already on IdentityStore, then the value loaded from preferences
        // (the assignment inside the condition caches it on store.id), then a fixed decoded value.
        if (TextUtils.isEmpty(store.id) && TextUtils.isEmpty(store.id = KvStore.getPreferences()
                .getString(StringDecoder.decode(new byte[]{}, 86), ""))) {
            store.id = StringDecoder.decode(new byte[]{},
                    41);
        }
        // The bytes use the platform default charset; only the ByteCodec-encoded form is logged
        // and returned, never the raw id.
        String encoded = ByteCodec.encode(store.id.getBytes());
        StringBuilder builder = new StringBuilder();
        String message = StringAppender.appendDecoded(new byte[]{}, 29, builder, encoded);
        Logger.log(StringDecoder.decode(new byte[]{}, 29), message);
        return encoded;
    }

    public String getAppId() {
        return AnalyticsConfig.getInstance().appId;
    }

    public String getSimOperator() {
        return DeviceIdentity.getSimOperator();
    }

    public int getLaunchCount() {
        // Returns 0 when the launch count key has never been written.
        return KvStore.getInt(StringDecoder.decode(new byte[]{}, 191), 0);
    }

    public String getNetwork() {
        return DeviceIdentity.getNetwork();
    }

    public int getScreenDensity() {
        return DeviceIdentity.getScreenDensity();
    }
}

/*
 * Works out a stable device id and keeps it in KvStore: a stored value is reused if isValidId
 * accepts it, otherwise the id is derived from a caller-supplied IMEI or from a chain of device
 * identifiers. Each candidate is turned into a name-based UUID string, and the source label is
 * kept in idSource. getInstance hands out one shared object, so the fields persist between
 * refreshId calls.
 */
package app.sdk.init;

import com.owh.r.StringDecoder;
import app.util.text.StringAppender;

import android.os.Build;
import android.text.TextUtils;

import com.grid.DeviceIdentity;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.SdkCore;
import app.asset.config.Logger;
import app.asset.config.KvStore;

/**
 * Mutable singleton whose fields are public and are overwritten on each refreshId call.
 */
public class DeviceIdManager {
    public static DeviceIdManager instance;
    public String deviceId;
    public String idSource;
    public long lastUpdateTime;
    /**
     * Counts refreshId calls that were skipped because no IMEI was given; once it is above zero,
     * later calls derive an id even without one.
     */
    public int retryCount;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static DeviceIdManager getInstance() {
        if (instance == null) {
            instance = new DeviceIdManager();
        }
        return instance;
    }

    /**
     * 获取设备
     */
    public void refreshId(String imei, boolean isPass) {
        // 尝试从持久化中加载设备id
        this.deviceId = KvStore.getString(StringDecoder.decode(new byte[]{}, 132), "");
        // Derivation only happens when the stored value is missing or rejected; a stored id is
        // kept as loaded.
        if (!isValidId(this.deviceId)) {
            // Example: a first call with an empty IMEI and nothing stored only raises retryCount
            // to 1, and a second call then runs the device-identifier chain.
            if (retryCount > 0 || !TextUtils.isEmpty(imei)) {
                //1 尝试从外部获取
                Logger.logDebug(StringDecoder.decode(new byte[]{}, 174), StringAppender.appendEncoded(new byte[]{}, 110, new StringBuilder(), imei));
                // A valid external IMEI wins outright; nameUUIDFromBytes hashes its bytes (default
                // charset) with MD5 into a version 3 UUID, so the same IMEI always gives the same
                // id.
                if (isValidId(imei)) {
                    idSource = StringDecoder.decode(new byte[]{}, 81);
                    deviceId = UUID.nameUUIDFromBytes(imei.getBytes()).toString();
                    KvStore.getStore().putString(StringDecoder.decode(new byte[]{}, 156), deviceId);
                    KvStore.getStore().putString(StringDecoder.decode(new byte[]{}, 71), idSource);
                } else if (SdkCore.getInstance().pconf != null || isPass) {
                    //2.1 尝试从设备标识获取
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        String androidId = (DeviceIdentity.getAndroidId() + DeviceIdentity.getHardwareName());
                        if (!TextUtils.isEmpty(androidId)) {
                            // The label is built from the hardware name plus a decoded suffix.
                            idSource = StringAppender.decodeIntoBuilder(new byte[]{-36, -19}, 222, new StringBuilder().append((DeviceIdentity.getHardwareName())));
                            deviceId = UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
                        }
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, 45), StringAppender.appendEncoded(new byte[]{}, 146, new StringBuilder(), androidId));
                    }
                    //2.2 尝试从设备标识获取
                    if (!isValidId(deviceId)) {
                        String imeiDevice = DeviceIdentity.getImei();
                        if (!TextUtils.isEmpty(imeiDevice)) {
                            idSource = StringAppender.decodeIntoBuilder(new byte[]{2, 48}, 199, StringAppender.builderOf(imeiDevice));
                            deviceId = UUID.nameUUIDFromBytes(imeiDevice.getBytes()).toString();
                        }
                         Logger.logDebug(StringDecoder.decode(new byte[]{}, 24), StringAppender.encodeWithBuilder(new byte[]{}, 86, new StringBuilder(), imeiDevice));
                    }
                    //2.3 尝试从设备标识获取
                    if (!isValidId(deviceId)) {
                        String imeiDevice = DeviceIdentity.getMacAddress();
                        if (!TextUtils.isEmpty(imeiDevice)) {
                            idSource = StringAppender.decodeWithBuilder(new byte[]{}, 167, StringAppender.builderOf(imeiDevice));
                            deviceId = UUID.nameUUIDFromBytes(imeiDevice.getBytes()).toString();
                        }
                         Logger.logDebug(StringDecoder.decode(new byte[]{}, 51), StringAppender.encodeWithBuilder(new byte[]{}, 53, new StringBuilder(), imeiDevice));
                    }
                    if (!isValidId(deviceId)) {
                        String imeiDevice = DeviceIdentity.getBrand();
                        // Used only when the lower-cased brand equals one of two decoded values;
                        // the id then comes from a system property joined with the hardware name.
                        if (!TextUtils.isEmpty(imeiDevice) && (imeiDevice.toLowerCase().equals(StringDecoder.decode(new byte[]{}, 102)) || imeiDevice.toLowerCase().equals(StringDecoder.decode(new byte[]{}, 46)))) {
                            imeiDevice = DeviceIdentity.getSystemProperty("") + DeviceIdentity.getHardwareName();
                            if (!TextUtils.isEmpty(imeiDevice)) {
                                idSource = StringAppender.decodeWithBuilder(new byte[]{}, 214, new StringBuilder().append((DeviceIdentity.getHardwareName())));
                                deviceId = UUID.nameUUIDFromBytes(imeiDevice.getBytes()).toString();
                            }
                             Logger.logDebug(StringDecoder.decode(new byte[]{}, 13), StringAppender.encodeWithBuilder(new byte[]{}, 150, new StringBuilder(), imeiDevice));
                        }
                    }
                      // Serial-based step runs only on Android O and above, and skips a serial
                      // equal to a decoded placeholder value.
                      if (!isValidId(deviceId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String imeiDevice = DeviceIdentity.getSerialNumber();
                        if (!TextUtils.isEmpty(imeiDevice) && !imeiDevice.equals(StringDecoder.decode(new byte[]{}, 52))) {
                            // The serial is read again and joined with the build id before
                            // hashing.
                            imeiDevice = DeviceIdentity.getSerialNumber() + DeviceIdentity.getBuildId();
                            if (!TextUtils.isEmpty(imeiDevice)) {
                                idSource = StringAppender.decodeWithBuilder(new byte[]{}, 81, new StringBuilder().append((DeviceIdentity.getBuildId())));
                                deviceId = UUID.nameUUIDFromBytes(imeiDevice.getBytes()).toString();
                            }
                            Logger.logDebug(StringDecoder.decode(new byte[]{}, 229), StringAppender.encodeWithBuilder(new byte[]{}, 102, new StringBuilder(), imeiDevice));
                        }
                    }
                    if (!isValidId(deviceId)) {
                        // Last device source: boot time joined with the hardware name.
                        String imeiDevice = DeviceIdentity.getBootTimeMillis() + DeviceIdentity.getHardwareName();
                        if (!TextUtils.isEmpty(imeiDevice)) {
                            idSource = StringAppender.decodeWithBuilder(new byte[]{}, 38, new StringBuilder().append((DeviceIdentity.getHardwareName())));
                            deviceId = UUID.nameUUIDFromBytes(imeiDevice.getBytes()).toString();
                        }
                    
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, 226), StringAppender.encodeWithBuilder(new byte[]{}, 82, new StringBuilder(), imeiDevice));
                    }
                    // 所有来源都失败时使用默认值
                    if (!isValidId(deviceId)) {
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 160));
                        deviceId = StringDecoder.decode(new byte[]{}, 244);
                    }
                    // The id and its source are written only when deviceId differs from a decoded
                    // value; otherwise the next call derives again.
                    if (!deviceId.equals(StringDecoder.decode(new byte[]{}, 5))) {
                        // deviceId 有了写入持久化
                        KvStore.getStore().putString(StringDecoder.decode(new byte[]{}, 181), deviceId);
                        KvStore.getStore().putString(StringDecoder.decode(new byte[]{}, 60), idSource);
                    }
                }
            } else {
                retryCount++;
            }
        }

    }

    /**
     * Returns false for null or empty input, and true only when the whole id fails to match the
     * decoded pattern, since matches() needs a full-string match.
     */
    public boolean isValidId(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 119));
        Matcher matcher = pattern.matcher(id);
        return !matcher.matches();
    }
}

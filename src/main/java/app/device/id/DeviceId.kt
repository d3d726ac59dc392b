/*
 * Gets a device identifier from the MMKV store in ConfigStore and, when the stored value is empty,
 * tries TelephonyManager and writes the result back. Both methods copy what they read into
 * deviceId. Lookup failures give an empty string instead of throwing.
 */
package app.device.id

import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.config.store.ConfigStore
import app.ui.base.ApplicationHolder
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

object DeviceId {

    var deviceId: String = ""

    /**
     * The result is read back from the store after the write, not taken from deviceIdValue.
     */
    fun fetchDeviceId(): String {
        if (readStoredDeviceId().isEmpty()) {
            val application = ApplicationHolder.component.application
            // The branches are checked in order. Android 10 and later logs and gives empty. A
            // missing application gives empty. On Android 6.0 and later, a denied permission logs
            // and gives empty. Otherwise IMEI is read, falling back to MEID when IMEI is null or
            // empty.
            val deviceIdValue = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    ConfigStore.getDefaultConfig().logger
                        .log("", StringDecoder.decode(byteArrayOf(), 117), null)
                    ""
                }
                application == null -> ""
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    application.checkSelfPermission(StringDecoder.decode(byteArrayOf(), 194)) != PackageManager.PERMISSION_GRANTED -> {
                    ConfigStore.getDefaultConfig().logger
                        .log("", StringCipher.decode(byteArrayOf(), 137), null)
                    ""
                }
                else -> try {
                    val telephonyManager =
                        application.getSystemService(StringCipher.decode(byteArrayOf(), 97)) as TelephonyManager
                    val imei = telephonyManager.imei
                    if (TextUtils.isEmpty(imei)) telephonyManager.meid else imei
                } catch (e: Exception) {
                    ConfigStore.getDefaultConfig().logErrorMessage(e.message)
                    ""
                } catch (e: Error) {
                    ConfigStore.getDefaultConfig().logErrorMessage(e.message)
                    ""
                }
            }.orEmpty()

            ConfigStore.getMmkv()
                .putString(StringCipher.decode(byteArrayOf(), 191), deviceIdValue)
            deviceId = deviceIdValue
        }
        return readStoredDeviceId()
    }

    fun readStoredDeviceId(): String {
        val storedDeviceId = ConfigStore.getMmkv()
            .getString(StringCipher.decode(byteArrayOf(), 181), "")
            .orEmpty()
        deviceId = storedDeviceId
        return storedDeviceId
    }
}

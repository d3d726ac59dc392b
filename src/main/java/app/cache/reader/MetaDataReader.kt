/*
 * Reads the app's manifest meta-data and collects every key whose value, as text, equals the
 * string resource R.string.zvm. One MetaDataReader is created lazily and shared through instance,
 * and it also exposes a nullable, writable providers list.
 */
package app.cache.reader

import android.content.Context
import android.content.pm.PackageManager
import android.rfvacoy.attvwjuz.R
import app.logging2.AppLogger2
import app.store2.NameProvider
import com.owh.r.StringDecoder

/**
 * meta数据读取类
 */
class MetaDataReader {

    /**
     * 读取值与R.string.zvm相同的meta-data键列表
     */
    fun readProviderClassNames(context: Context): List<String>? {
        // Stays null when the bundle is missing or an exception is thrown. Callers can therefore
        // tell null (no meta-data or failure) apart from an empty list (no key matched).
        var channels: List<String>? = null
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val err = StringDecoder.decode(byteArrayOf(), 26)
            val bundle = appInfo.metaData
            if (bundle == null) {
                AppLogger2.logError(NameProvider.INSTANCE, err, StringDecoder.decode(byteArrayOf(), 16))
            } else {
                val shpv = context.getString(R.string.zvm)
                channels = ArrayList<String>()
                for (key in bundle.keySet()) {
                    val valObj = bundle[key]
                    // A null value becomes an empty string. Non-string values such as integers or
                    // booleans are compared through their toString form.
                    val vals = valObj?.toString() ?: ""
                    //筛选
                    if (vals == shpv) {
                        channels.add(key)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return channels
    }

    @JvmField
    var providers: List<PriorityProvider>? = null

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first access to instance still
         * creates a single MetaDataReader.
         */
        private val lazyInstance = lazy { MetaDataReader() }
        val instance: MetaDataReader
            get() = lazyInstance.value
    }
}

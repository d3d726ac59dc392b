/*
 * Reads string values from the app's own manifest meta-data and keeps each value it finds in a
 * shared map, so later lookups skip PackageManager.
 */
package app.pkginfo

import android.content.Context
import android.content.pm.PackageManager

object MetaDataCache {

    @JvmField
    val cache = HashMap<String, String>(8)

    @JvmStatic
    fun getMetaData(
        context: Context,
        name: String,
        fallback: String
    ): String {
        return readMetaData(context, name, fallback) ?: fallback
    }

    @JvmStatic
    fun readMetaData(context: Context, name: String, fallback: String?): String? {
        cache[name]?.let { cached ->
            return cached
        }

        try {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.get(name)?.toString()?.also {
                // Values are stored as the toString() of whatever the bundle holds, and only found
                // values are cached, so a missing name is looked up again on every call.
                cache[name] = it
                return it
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return fallback
    }
}

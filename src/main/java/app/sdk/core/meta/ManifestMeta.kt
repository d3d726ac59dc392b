package app.sdk.core.meta

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Reads `<meta-data>` values of the manifest: those of the activity first, then those of the
 * application.
 */
object ManifestMeta {

    @JvmStatic
    @JvmOverloads
    fun getInt(context: Context, key: String, defaultValue: Int = 0): Int {
        val packageManager = context.packageManager
        if (context is Activity) {
            try {
                val info = packageManager.getActivityInfo(context.componentName, PackageManager.GET_META_DATA)
                readInt(info.metaData, key)?.let { return it }
            } catch (e: Exception) {
                // The activity's own values can't be read; fall back to the application's.
            }
        }
        try {
            val info = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            readInt(info.metaData, key)?.let { return it }
        } catch (e: Exception) {
            // No application values.
        }
        return defaultValue
    }

    @Suppress("DEPRECATION")
    private fun readInt(metaData: Bundle?, key: String): Int? {
        val value = metaData?.get(key) ?: return null
        return when (value) {
            is Number -> value.toInt()
            is Boolean -> if (value) 1 else 0
            else -> value.toString().trim().toIntOrNull()
        }
    }
}

/*
 * Immutable data class grouping one app's name, package, version, install time, icon, size and
 * path.
 */
package app.appinfo.model

import android.graphics.drawable.Drawable

data class AppInfo (
    val appName: String,
    val packageName: String,
    val versionName: String,
    val installTime: Long,
    val icon: Drawable?,
    val size: Long,
    val filePath: String,
)

/*
 * Reads package metadata straight from an APK file path through PackageManager, so the package
 * need not be installed. Parse failures come back as null.
 */
package app.pkginfo

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

internal object PackageArchiveUtils {
  fun getArchivePackageInfo(context: Context, archivePath: String): PackageInfo? {
    val packageManager = context.packageManager
    return try {
      // GET_ACTIVITIES asks for the activity entries; the call returns null when the archive
      // cannot be parsed.
      packageManager.getPackageArchiveInfo(archivePath, PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
  }

  fun getArchiveApplicationInfo(context: Context, sourceDir: String): ApplicationInfo? {
    return try {
      val packageInfo: PackageInfo = getArchivePackageInfo(context, sourceDir) ?: return null
      val applicationInfo = packageInfo.applicationInfo ?: return null
      // Pointing both source paths at the archive lets the label or icon be loaded from this file.
      applicationInfo.sourceDir = sourceDir
      applicationInfo.publicSourceDir = sourceDir
      applicationInfo
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
  }
}

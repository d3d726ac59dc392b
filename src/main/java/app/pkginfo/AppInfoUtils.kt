/*
 * Resolves an installed package's display label and icon through PackageManager, either by package
 * name or from a PackageInfo the caller already has. The name-based getters fetch PackageInfo with
 * no extra flags and pass it to the PackageInfo-based loaders, so a missing package becomes an
 * empty label or a null icon instead of an exception.
 */
package app.pkginfo

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object AppInfoUtils {

    @JvmStatic
    fun getAppLabel(context: Context, pkgName: String): CharSequence {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(pkgName, 0x0)
            loadLabel(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that isn't installed gives an empty label with a printed trace, while
            // getAppIcon returns null and prints nothing.
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun getAppIcon(context: Context, pkgName: String): Drawable? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(pkgName, 0x0)
            loadIcon(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun getOwnAppLabel(context: Context): CharSequence {
        val pkgName = context.packageName
        return getAppLabel(context, pkgName)
    }

    @JvmStatic
    fun loadIcon(context: Context, info: PackageInfo): Drawable? {
        return try {
            info.applicationInfo?.loadIcon(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun loadLabel(context: Context, info: PackageInfo): CharSequence {
        return try {
            // A PackageInfo without applicationInfo also gives an empty label.
            info.applicationInfo?.loadLabel(context.packageManager) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
}

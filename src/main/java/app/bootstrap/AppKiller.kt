/*
 * Stops the background processes of installed user apps. getUserPackages filters the package
 * manager's installed list, getActivityManager fetches the system service through the shared
 * application component, and killBackgroundApps combines the two. It asks the activity manager to
 * kill each kept package and returns how many packages it targeted, or 3 when a step fails.
 */
package app.bootstrap

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.binding.mapper2.AppGlobals
import com.owh.r.StringDecoder as ByteStringDecoder
object AppKiller {
    init {
        // The decoded value is not used
        ByteStringDecoder.decode( byteArrayOf(
        ), 170)
    }

    @JvmStatic
    fun getActivityManager(): ActivityManager {
        val component = AppGlobals.ApplicationHolder.component
        // The service name comes from a decoded byte array, and the result is cast to
        // ActivityManager.
        val systemService = component.application.getSystemService(ByteStringDecoder.decode( byteArrayOf(
            
        ), 22))
        if (systemService != null) {
            return systemService as ActivityManager
        }
        // A missing service throws instead of returning null, so killBackgroundApps falls into its
        // catch branch.
        throw NullPointerException(ByteStringDecoder.decode( byteArrayOf(
        ), 154))
    }

    @JvmStatic
    fun getUserPackages(): List<PackageInfo>? {
        val packageManager = AppGlobals.ApplicationHolder.component.application.packageManager
        var packages: List<PackageInfo>? = null
        if (packageManager != null) {
            val installedPackages = packageManager.getInstalledPackages(0)
            val filtered = ArrayList<PackageInfo>()
            for (pkg in installedPackages) {
                // Packages without applicationInfo cannot be classified by flags, so they are
                // skipped.
                val applicationInfo = pkg.applicationInfo ?: continue
                val flags = applicationInfo.flags
                // A package is kept only when it is not a system app, not an updated system app,
                // not in the stopped state, and not this application's own package.
                val isSystem = (flags and ApplicationInfo.FLAG_SYSTEM) != 0
                // Keep only user apps that are not stopped, excluding this app itself
                if (!isSystem && 
                    (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 && 
                    (flags and ApplicationInfo.FLAG_STOPPED)
                        == 0 && pkg.packageName != AppGlobals.ApplicationHolder.component.application.packageName
                ) {
                    filtered.add(pkg)
                }
            }
            // The result is null only when there is no package manager, and it is an empty list
            // when no package passes the filter.
            packages = filtered
        }
        return packages
    }

    @JvmStatic
    fun killBackgroundApps(): Int =
        try {
            val activityManager = getActivityManager()
            val targets = getUserPackages()
            if (targets == null) {
                // A null target list gives the same 3 as a thrown exception.
                3
            } else {
                for (pkg in targets) {
                    activityManager.killBackgroundProcesses(pkg.packageName)
                }
                // The count is of packages requested, not of processes confirmed killed.
                targets.size
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            3
        }
}

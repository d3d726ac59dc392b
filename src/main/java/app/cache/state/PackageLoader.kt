package app.cache.state

import android.app.ActivityManager
import android.content.pm.PackageInfo
import app.bootstrap.AppKiller

/** The user packages that the boost screen stops, as [loadUserPackages] loads them. */
fun CacheViewModel.loadPackages(): List<PackageInfo>? = AppKiller.getUserPackages()

/** The system's activity manager, as [AppKiller] gives it. */
val AppKiller.activityManager: ActivityManager
    get() = getActivityManager()

/*
 * Registers the shared ActivityLifecycleTracker instance for activity lifecycle callbacks once the
 * app reaches the foreground. The other startup hooks do nothing, and the priority reported to
 * PriorityProvider is fixed at 0.
 */
package com.melberen.krc

import android.app.Application
import android.content.Context
import app.cache.reader.PriorityProvider
import app.base.startup.Resource
import app.ads.loader2.ActivityLifecycleTracker

/**
 * ActivityLifecycleTracker自动注册
 */
class LifecycleRegistrar : PriorityProvider, Resource {

    override fun onAppForeground(context: Application, isColdLaunch: Boolean) {
        // Tracking starts only after this hook runs, because onAppCreate registers nothing.
        context.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance);
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun onAppCreateWithContext(
        context: Application,
        context1: Context,
        isColdLaunch: Boolean
    ) {
    }

    override fun onAppCreate(context: Application) {
    }

    override fun onTrimMemory(context: Application, level: Int) {
    }

    override fun onAppStart(context: Application) {
    }
}

/*
 * Takes part in app lifecycle callbacks with priority 0, but acts only on foreground changes: each
 * time the app comes to the foreground, TypeFilter is added to the filters of the EventHub
 * instance.
 */
package com.torlevo

import android.app.Application
import android.content.Context
import app.flags.check.TypeFilter
import app.ads.loader.EventHub
import app.cache.reader.PriorityProvider

class StartupInitializer : PriorityProvider {
    override fun getPriority(): Int = 0

    override fun onAppCreate(application: Application) {}

    override fun onAppCreateWithContext(application: Application, context: Context, isMainProcess: Boolean) {}

    override fun onAppForeground(application: Application, isForeground: Boolean) {
        // Moving to the background does nothing.
        if (!isForeground) return
        EventHub.getInstance().filters.add(TypeFilter)
    }

    override fun onAppStart(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}
}

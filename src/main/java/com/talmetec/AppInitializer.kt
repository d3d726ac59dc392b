/*
 * Reports default priority and ignores every lifecycle hook except onAppCreateWithContext, which
 * installs a ProgressListener on the current FragmentFactory and observes EventHub events with the
 * shared WidgetUpdateObserver.
 */
package com.talmetec

import android.app.Application
import android.content.Context
import app.core.common.live.EventHub
import app.core.common.startup.api.Priority
import app.cache.reader.PriorityProvider
import app.navigation.FragmentFactory
import app.core.feature.observer.ProgressListener
import app.databinding3.WidgetUpdateObserver

class AppInitializer : PriorityProvider {
    override fun getPriority(): Int {
        return Priority.Levels.DEFAULT
    }

    override fun onAppForeground(application: Application, appLoading: Boolean) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onAppStart(application: Application) {
    }

    override fun onAppCreate(application: Application) {
    }

    override fun onAppCreateWithContext(application: Application, context: Context, appLoading: Boolean) {
        // Both registrations happen only while the app is loading; observeForever has no lifecycle
        // owner, so the observer stays registered.
        if (!appLoading) {
            return
        }

        FragmentFactory.current().progressListener = ProgressListener()
        EventHub.getInstance().events.observeForever(WidgetUpdateObserver.INSTANCE)
    }
}

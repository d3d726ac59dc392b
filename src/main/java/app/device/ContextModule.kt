package app.device

import android.app.Application

/** A start-up module that also hears the application's memory and end-of-life calls. */
interface ContextModule {

    fun onAppCreate(application: Application, isMainProcess: Boolean) {}

    fun onAppTrimMemory(application: Application, level: Int) {}

    fun onAppLowMemory(application: Application) {}

    fun onAppTerminate(application: Application) {}
}

/*
 * Static access to the application's Context and Resources, each resolved from
 * AppGlobals.component's Application on every call, with nothing cached here.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.binding.mapper2.AppGlobals

object AppContext {
    @JvmStatic
    fun getAppContext(): Context = getApplication().applicationContext
    @JvmStatic
    fun getAppResources(): Resources = getApplication().resources
    @JvmStatic
    fun getApplication(): Application = AppGlobals.component.getApplication()

    // The same context under the names its callers use.
    val appContext: Context @JvmName("appContextValue") get() = getAppContext()
    @JvmStatic
    fun get(): Context = getAppContext()
    val instance: Context @JvmName("instanceValue") get() = getAppContext()
    @JvmStatic
    fun getContext(): Context = getAppContext()
}

package app.binding.mapper2

import android.content.Context
import app.binding.mapper.component.AppComponent
import app.ui.base.ApplicationHolder

/**
 * Global access to the application component kept by [ApplicationHolder].
 */
object AppGlobals {

    fun interface ContextProvider {
        fun appContext(): Context

        fun context(): Context = appContext()
    }

    /** The holder of the application component, as the callers name it (AppGlobals.ApplicationHolder.component). */
    val ApplicationHolder: ApplicationHolder
        get() = app.ui.base.ApplicationHolder

    val component: AppComponent
        get() = ApplicationHolder.component

    /** The application component, as the scan screen names it (AppGlobals.holder.getApplication()). */
    val holder: AppComponent
        get() = component

    /** This object, as the device info list reaches it. */
    @JvmStatic
    fun getInstance(): AppGlobals = this

    /** The app's runtime state ([app.framework.runtime.RuntimeState]), null before anything set it. */
    fun currentState(): Boolean? = app.framework.runtime.RuntimeState.get().state.value

    /** The same component, as other callers name it (AppGlobals.appComponent). */
    val appComponent: AppComponent
        get() = ApplicationHolder.component

    @JvmStatic
    fun getApplicationComponent(): AppComponent = ApplicationHolder.component

    /** The application, as the main screen's guide names it (AppGlobals.instance). */
    val instance: Context
        get() = ApplicationHolder.component.application

    /** The application, as the callers ask for it: provider.context() or provider.getApplication(). */
    object provider {
        @JvmStatic
        fun context(): Context = ApplicationHolder.component.application

        @JvmStatic
        fun getApplication(): android.app.Application = ApplicationHolder.component.application
    }

    @JvmStatic
    val contextProvider: ContextProvider = ContextProvider { ApplicationHolder.component.application }

    /** The application context, as other callers name it (AppGlobals.contextHolder.getContext()). */
    object contextHolder {
        @JvmStatic
        fun getContext(): Context = ApplicationHolder.component.application
    }
}

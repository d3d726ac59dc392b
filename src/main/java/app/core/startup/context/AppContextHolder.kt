package app.core.startup.context

import android.content.Context

/** The application's context for the start-up tasks: the one that the start-up keeps in [app.store2.AppContextHolder]. */
class AppContextHolder private constructor() {

    fun getContext(): Context = app.store2.AppContextHolder.context

    companion object {
        @JvmStatic
        val instance: AppContextHolder by lazy { AppContextHolder() }
    }
}

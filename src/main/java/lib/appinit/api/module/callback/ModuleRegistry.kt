package lib.appinit.api.module.callback

import android.app.Application

/**
 * Holds the modules that take part in the application's lifecycle.
 */
class ModuleRegistry private constructor() {

    interface Module {
        fun onLowMemory(application: Application)
        fun onTerminate(application: Application)
        fun onTrimMemory(application: Application, level: Int)
    }

    var modules: MutableList<Module>? = null
        private set

    fun register(module: Module) {
        val list = modules ?: mutableListOf<Module>().also { modules = it }
        list.add(module)
    }

    companion object {
        private val holder by lazy { ModuleRegistry() }

        @JvmStatic
        fun getInstance(): ModuleRegistry = holder
    }
}

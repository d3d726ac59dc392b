/*
 * Turns path strings into navigation results through Router and keeps an in-memory key-value
 * argument map, shared by all callers through this single object.
 */
package app.databinding6

import lib.navigation.core.api.launcher.Router

object ComponentRegistry {
    val instance: ComponentRegistry
        get() = this
    private val argumentMap: MutableMap<String, Any> by lazy {
        mutableMapOf()
    }
    @Suppress("UNCHECKED_CAST")
    fun <T> navigate(path: String): T {
        return Router.getInstance().build(path).navigation() as T
    }
    fun putArgument(key: String, value: Any) {
        argumentMap[key] = value
    }
    @Suppress("UNCHECKED_CAST")
    fun <T> getArgument(key: String): T {
        // The cast is unchecked, so a wrong T fails only where the caller uses the value, and a
        // missing key yields null.
        return argumentMap[key] as T
    }
}

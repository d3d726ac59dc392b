package app.sdk.core.api

import lib.navigation.core.api.launcher.RouterCore
import java.util.concurrent.ConcurrentHashMap

/**
 * Looks up the SDK's services by name: the services registered here first, then the providers
 * registered with the router under that path.
 */
object ServiceRegistry {

    private val services = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun register(name: String, service: Any) {
        services[name] = service
    }

    @JvmStatic
    fun unregister(name: String) {
        services.remove(name)
    }

    @JvmStatic
    fun get(name: String): Any? = services[name] ?: RouterCore.service(name)
}

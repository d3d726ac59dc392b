package lib.navigation.core.api.launcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import lib.navigation.core.api.logging.RouterLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * Internals of [Router]: the route table (path to destination class), the provider instances
 * and the navigation itself.
 */
object RouterCore {

    const val TAG = "ARouter::"

    @JvmStatic
    val logger: RouterLogger = RouterLogger()

    /** Debug mode of the router; set before [Router.init]. */
    @JvmStatic
    @Volatile
    var debuggable: Boolean = false

    @Volatile
    private var application: Application? = null

    private val routes = ConcurrentHashMap<String, Class<*>>()
    private val providers = ConcurrentHashMap<Class<*>, Any>()

    @Synchronized
    fun init(application: Application) {
        this.application = application
        logger.info(TAG, "Router init over, debuggable = $debuggable")
    }

    fun register(path: String, destination: Class<*>) {
        routes[path] = destination
        logger.debug(TAG, "Route registered: $path -> ${destination.name}")
    }

    fun find(path: String): Class<*>? = routes[path]

    /**
     * The provider registered under [path], created once and then shared, or null when the path
     * is unknown or leads to a page (activity or fragment).
     */
    fun service(path: String): Any? {
        val destination = routes[path] ?: return null
        if (Activity::class.java.isAssignableFrom(destination) ||
            Fragment::class.java.isAssignableFrom(destination)
        ) return null
        return provider(destination)
    }

    /**
     * Goes to the destination of [postcard]: starts an activity (returns null), creates a fragment
     * carrying the postcard's extras, or returns the provider instance.
     */
    fun navigate(postcard: Router.Postcard, context: Context?): Any? {
        val destination = routes[postcard.path]
        if (destination == null) {
            logger.warning(TAG, "There is no route matched, path = [${postcard.path}]")
            return null
        }
        return when {
            Activity::class.java.isAssignableFrom(destination) -> {
                val current = context ?: application
                if (current == null) {
                    logger.error(TAG, "Router is not initialized, can't start ${destination.name}")
                    return null
                }
                val intent = Intent(current, destination).putExtras(postcard.extras)
                if (current !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                current.startActivity(intent)
                null
            }
            Fragment::class.java.isAssignableFrom(destination) -> try {
                (destination.getDeclaredConstructor().newInstance() as Fragment).also {
                    it.arguments = postcard.extras
                }
            } catch (e: Exception) {
                logger.error(TAG, "Fragment of ${postcard.path} can't be created: $e")
                null
            }
            else -> provider(destination)
        }
    }

    private fun provider(destination: Class<*>): Any? {
        providers[destination]?.let { return it }
        return try {
            val created = destination.getDeclaredConstructor().newInstance()
            providers.putIfAbsent(destination, created) ?: created
        } catch (e: Exception) {
            logger.error(TAG, "Provider ${destination.name} can't be created: $e")
            null
        }
    }
}

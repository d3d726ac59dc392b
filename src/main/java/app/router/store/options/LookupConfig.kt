/*
 * Bundles route lookup options, with the target class, logger and path supplied as Callables.
 */
package app.router.store.options

import app.logging.Logger
import java.util.concurrent.Callable

/**
 * interceptor and destinationClass have no defaults, so every construction must pass both.
 */
data class LookupConfig(
    val greenChannel: Boolean = false,
    val interceptor: IntPair,
    val destinationClass: Callable<Class<*>>,
    val provider: Callable<Logger.TaggedLogger> = Callable { Logger.instance },
    val forceLogin: Boolean = false,
    val skipInterceptors: Boolean = false,
    val routePath: Callable<String> = StringCallable.INSTANCE,
)

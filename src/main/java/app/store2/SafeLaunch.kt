package app.store2

import kotlinx.coroutines.CoroutineScope

/** A launch block that runs [block] through [safeLaunchBlock]: what it throws is printed, not passed on. */
class SafeLaunchBlock(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        safeLaunchBlock(block)
    }
}

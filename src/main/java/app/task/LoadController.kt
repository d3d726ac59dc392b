package app.task

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs a screen's load in [scope]; a [Flag] is claimed by whichever of the load's outcomes (its result or its timeout)
 * comes first, so that only one of them acts.
 */
class LoadController(val scope: CoroutineScope) {

    class Flag {
        val handled = AtomicBoolean(false)
    }
}

package app.config.gate

import kotlinx.coroutines.delay

/**
 * The gate's wait: the time still to pass before the gate opens again ([scheduleDelay]), and whether it has opened.
 */
class ConditionCheck {
    @Volatile
    var delayMs: Long = 0L
        private set

    @Volatile
    var opened: Boolean = false
        private set

    /** The gate opens once [ms] have passed ([await]). */
    fun scheduleDelay(ms: Long) {
        delayMs = ms
        opened = false
    }

    /** Waits out the scheduled delay, then opens the gate. */
    suspend fun await() {
        delay(delayMs)
        delayMs = 0L
        opened = true
    }

    /** Opens the gate at once, dropping the wait. */
    fun open() {
        delayMs = 0L
        opened = true
    }
}

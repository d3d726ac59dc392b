package app.config.gate

import kotlin.coroutines.Continuation

/** The gate's coroutine body: waits out the [checker]'s delay, then the gate is open. */
class ActionDialog(private val checker: ConditionCheck, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() {
        checker.await()
    }
}

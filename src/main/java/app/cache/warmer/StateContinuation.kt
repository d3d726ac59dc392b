/*
 * Holds the suspended state of BatchRunner.flushQueue, so that a resumed coroutine re-enters that
 * method with its saved step label and locals.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.cache.warmer

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    val owner: BatchRunner,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    var savedArgument: Any? = null
    var savedLong: Long = 0
    var savedResult: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags a resumption while the lower bits still hold the saved step.
        label = label or Int.MIN_VALUE
        return owner.flushQueue(this)
    }
}

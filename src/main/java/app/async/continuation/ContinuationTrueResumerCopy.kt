package app.async.continuation

import app.media.model2.ResultConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the wrapped continuation with `true` once a value is accepted. */
class ContinuationTrueResumerCopy(
    private val continuation: Continuation<Any?>
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        continuation.resume(true)
    }
}

package app.async.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits one second, then resumes the given continuation with true.
fun DelayedResumeLambda(continuation: Continuation<Boolean>): suspend CoroutineScope.() -> Unit = {
    delay(1000L)

    continuation.resume(true)
}

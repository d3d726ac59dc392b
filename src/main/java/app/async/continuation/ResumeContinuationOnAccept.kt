/*
 * Turns an AdInitListener callback into resuming a suspended coroutine.
 */
package app.async.continuation

import app.media.model2.AdInitListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeContinuationOnAccept( val continuation: Continuation<Any>):AdInitListener{
    override fun accept(o: Any) {

        // The accepted value o is ignored; the coroutine always receives true.
        continuation.resume(true)

    }
}

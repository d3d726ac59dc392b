/*
 * Resumes a suspended coroutine with the Boolean a fragment-based callback delivers, ignoring
 * which fragment sent it.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import app.media.model2.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResumeCallback(private val continuation: Continuation<Boolean>) : ResultCallback<Fragment, Boolean> {
    override fun accept(fragment: Fragment, result: Boolean) {
        continuation.resume(result)
    }
}

/*
 * Bridges a callback to a suspended Boolean result: when the third argument is true it shows a
 * toast and starts an internal share, handing the continuation on; otherwise it resumes with the
 * second argument.
 */
package app.viewmodel

import app.media.model2.FragmentCallback
import app.ui.toast.makeToast
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PermissionResultHandler(
    @JvmField val fragment: BindingFragment,
    @JvmField val continuation: Continuation<Boolean>
) : FragmentCallback<Any?, Any?, Any?> {
    /**
     * Both casts throw if their argument is null or not a Boolean.
     */
    override fun onProgress(
        result: Any?,
        name: Any?,
        path: Any?
    ) {
        // With the flag set, the continuation is resumed later by the share consumer
        if (path as Boolean) {
            // The toast is created before sharing so the share consumer receives it.
            val toast = makeToast(
                fragment.requireActivity(),
                fragment.settings.selected.items.text
            )
            fragment.settings.share(
                internal = true,
                origin = fragment.requireActivity(),
                consumer = ToastDismissConsumer(
                    host = fragment,
                    toast = toast,
                    continuation = continuation
                )
            )
        } else {
            // Resumes here so this branch completes the suspension without sharing.
            continuation.resume(name as Boolean)
        }
    }
}

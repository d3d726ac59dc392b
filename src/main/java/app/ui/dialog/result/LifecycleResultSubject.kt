/*
 * A untyped result subject whose default result is zero. With an owner, it disposes itself when
 * that owner is destroyed.
 */
package app.ui.dialog.result

import androidx.lifecycle.LifecycleOwner

class LifecycleResultSubject : FragmentResultSubject<Any> {

    constructor(owner: LifecycleOwner) : super() {
        owner.lifecycle.addObserver(DisposeOnDestroyObserver(this))
    }

    override fun createResult(): Any = BaseDialogFragment.DEFAULT_ZERO

    /** Hands [result] to the subscriber. */
    fun postResult(result: Any) = emit(result)

    constructor() : super()
}

/*
 * A Rx Action that sets the fragment's loading value to false whenever it runs.
 */
package app.dialog

import io.reactivex.rxjava3.functions.Action

class ClearFlagAction(val fragment: OptionsDialogFragment) : Action {

    override fun run() {
        fragment.loading.value = false
    }
}

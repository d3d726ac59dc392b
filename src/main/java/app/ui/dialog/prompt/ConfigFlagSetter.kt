/*
 * Callable object that sets enabled to true on the item adapter it is given.
 */
package app.ui.dialog.prompt

import app.ui.adapter4.ItemAdapter as ItemViewAdapter

object ConfigFlagSetter : (ItemViewAdapter) -> Unit {
    override fun invoke(it: ItemViewAdapter) {
        it.enabled = true
    }
}

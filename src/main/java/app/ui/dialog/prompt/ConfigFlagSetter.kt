package app.ui.dialog.prompt

import app.ui.adapter4.ItemViewAdapter

object ConfigFlagSetter : (ItemViewAdapter) -> Unit {
    override fun invoke(it: ItemViewAdapter) {
        it.enabled = true
    }
}

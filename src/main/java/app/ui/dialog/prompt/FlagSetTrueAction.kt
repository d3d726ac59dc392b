/*
 * Callable object that sets autoPlay to true on the guide adapter it is given.
 */
package app.ui.dialog.prompt

import app.ui.adapter4.GuideAdapter

object FlagSetTrueAction : (GuideAdapter) -> Unit {
    override fun invoke(it: GuideAdapter) {
        it.autoPlay = true
    }
}

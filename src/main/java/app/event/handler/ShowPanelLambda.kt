/*
 * Switches the fragment into its loading state, but only while the fragment is not completed;
 * otherwise invoking it does nothing.
 */
package app.event.handler

import app.ui.binding3.PlayerBinding

class ShowPanelLambda(
    private val fragment: ProgressFragment,
    private val binding: PlayerBinding
) : () -> Unit {
    override fun invoke() {
        if (!fragment.completed) {
            ProgressFragment.applyLoadingState(fragment, binding, true)
        }
    }
}

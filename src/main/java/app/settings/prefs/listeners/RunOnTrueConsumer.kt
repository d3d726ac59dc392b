/*
 * Runs the runnable only for a true result; false does nothing.
 */
package app.settings.prefs.listeners

import app.media.model2.ResultConsumer

class RunOnTrueConsumer(private val runnable: Runnable) : ResultConsumer<Boolean> {
    override fun accept(value: Boolean) {
        if (value) runnable.run()
    }
}

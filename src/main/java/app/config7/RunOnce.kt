/*
 * Runs block only the first time a name is seen, storing a boolean preference flag before it runs,
 * so a block that throws is not retried.
 */
package app.config7

import app.core.base.storage.prefs.DelegatingPrefs

inline fun runOnce(name: String, block: () -> Unit) {
    if (!DelegatingPrefs.getInstance().getBoolean(name, false)) {
        DelegatingPrefs.getInstance().putBoolean(name, true)
        block()
    }
}

package app.config7

import app.binding4.ActionTarget.LogUtil.DelegatingPrefs

inline fun runOnce(name: String, block: () -> Unit) {
    if (!DelegatingPrefs.getInstance().getBoolean(name, false)) {
        DelegatingPrefs.getInstance().putBoolean(name, true)
        block()
    }
}

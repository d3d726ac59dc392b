package app.shared.infra.util.prefs

import app.base.kit.core.storage.local.Prefs

/** @return the text stored under [key] in [Prefs], or [defaultValue] */
fun getString5(key: String, defaultValue: String): String = Prefs.getString(key, defaultValue)

/** Stores [value] under [key] in [Prefs]. */
fun setString(key: String, value: String) {
    Prefs.putString(key, value)
}

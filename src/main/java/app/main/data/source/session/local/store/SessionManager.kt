package app.main.data.source.session.local.store

import app.base.kit.core.storage.local.Prefs

/** Reads and keeps the session of the weather screens in the app's key-value store; [SessionStore.state] shows it. */
object SessionManager {

    private const val KEY_SESSION = "weather_session"

    @JvmStatic
    fun load() {
        SessionStore.state.postValue(Prefs.getString(KEY_SESSION))
    }

    @JvmStatic
    fun save(session: String) {
        Prefs.putString(KEY_SESSION, session)
        SessionStore.state.postValue(session)
    }
}

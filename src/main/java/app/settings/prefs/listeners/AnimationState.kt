package app.settings.prefs.listeners

/** The version of the settings host's state that its result listeners read before they answer. */
object AnimationState {
    const val VERSION = 1
}

package app.settings.prefs.listeners

import app.media.model2.ResultConsumer

/** A yes/no callback that the settings listeners tell their result through [onResult]. */
interface BooleanCallback : ResultConsumer<Boolean> {

    fun onResult(value: Boolean) = accept(value)
}

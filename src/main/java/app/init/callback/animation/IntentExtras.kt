package app.init.callback.animation

import app.config.model2.AnimationParams

/**
 * What the ad splash is started for: the ad key and the animation parameters of the page,
 * set by whoever starts the splash and read by its start-up task.
 */
object IntentExtras {
    @JvmStatic
    var key: String? = null

    @JvmStatic
    var config: AnimationParams? = null
}

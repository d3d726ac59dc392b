package app.sdk.core.config

/** The switch that the config request reports ([isOn]); off unless the app turns it on. */
object FeatureSwitch {
    @Volatile
    var enabled: Boolean = false

    fun isOn(): Boolean = enabled
}

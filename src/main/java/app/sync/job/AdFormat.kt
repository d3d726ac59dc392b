package app.sync.job

/** Ad formats by their type names, as the ad config names them. */
object AdFormat {

    /** Types whose loaded ads are kept ready for their placement (registered from the ad config). */
    @JvmField
    val supportedTypes: MutableSet<String> = mutableSetOf()

    @JvmStatic
    fun isSupported(type: String): Boolean = supportedTypes.contains(type)

    /** Types shown over the whole screen (splash, interstitial, reward video), registered from the ad config. */
    @JvmField
    val fullScreenTypes: MutableSet<String> = mutableSetOf()

    /** Types whose ready ads are picked by their priority when the SDK has none ready itself. */
    @JvmField
    val prioritizedTypes: MutableSet<String> = mutableSetOf()

    @JvmStatic
    fun isFullScreenType(type: String): Boolean = fullScreenTypes.contains(type)

    @JvmStatic
    fun isPrioritized(type: String): Boolean = prioritizedTypes.contains(type)

    /** Takes the ad views out of the container an ad is shown in. */
    @JvmStatic
    fun detach(parent: android.view.ViewGroup) {
        parent.removeAllViews()
    }
}

package app.platform.sdk.config.feature.remote.settings

import app.config8.DisplayFlags

/**
 * The feature switches the server sends ([DisplayFlags]); none until they have been fetched and set.
 */
class FeatureConfig private constructor() {

    @Volatile
    var flags: DisplayFlags? = null

    /** The switches that say which pages (wallpaper, privacy) are shown; null before they are known. */
    fun showWallpaper(): DisplayFlags? = flags

    companion object {
        private val shared by lazy { FeatureConfig() }

        @JvmStatic
        fun getInstance(): FeatureConfig = shared
    }
}

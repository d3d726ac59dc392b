/*
 * Plain Parcelable holder whose four constructor properties are what Parcelize writes to the
 * parcel, while the body properties keep their defaults and are not parcelled. Construction calls
 * prepare on the remote base config before reading quality from it.
 */
package app.config.model2

import android.os.Parcelable
import app.config8.RemoteConfig
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnimationParams(val mode: Int,
                           val repeatable: Boolean,
                           val assetName: String,
                           var source: String) : Parcelable {
    private var enabled: Boolean = false
    private var label: String? = null
    private var index: Int = 0
    private var options: Map<String, String>? = null
    private var visible: Boolean = false
    private var path: String? = null
    private var primaryText: String? = null
    private var secondaryText: String? = null
    var quality : Int
    var prefix = ""
        private set
    var suffix = ""
        private set
    var hint = ""
    var caption = ""
    var scale = 1F
    // What an ad page is built from: the tab's model values and the labels (ad keys) of its four pages.
    var data: Map<String, String> = emptyMap()
    var type = ""
    var code = ""
    var name = ""
    var color = ""
    var go = false
    var firstLabel: String? = null
    var secondLabel: String? = null
    var thirdLabel: String? = null
    var fourthLabel: String? = null

    /**
     * If getConfig or baseConfig is null, prepare is skipped and quality falls back to 5.
     */
    init {
        RemoteConfig.getConfig()?.baseConfig?.prepare()
        quality = RemoteConfig.getConfig()?.baseConfig?.d1ValueOrDefault ?: 5
    }

    /**
     * Outside code can change suffix only here, since its own setter is private.
     */
    fun setSuffix(suffix: String) {
        this.suffix = suffix
    }

    /**
     * Outside code can change prefix only here, since its own setter is private.
     */
    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }
}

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

    init {
        RemoteConfig.getConfig()?.baseConfig?.prepare()
        quality = RemoteConfig.getConfig()?.baseConfig?.d1ValueOrDefault ?: 5
    }

    fun setSuffix(suffix: String) {
        this.suffix = suffix
    }

    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }
}

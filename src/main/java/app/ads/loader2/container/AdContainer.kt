package app.ads.loader2.container

import android.content.Context
import android.widget.FrameLayout

/**
 * The frame a rendered native ad is put in, with the ad's place in its list ([priority],
 * [sortOrder], [position]) and the [scale] it is drawn at.
 */
class AdContainer(context: Context) : FrameLayout(context) {
    var priority = 0
    var sortOrder = 0
    var position = 0

    var scale = 1f
        set(value) {
            field = value
            scaleX = value
            scaleY = value
        }
}

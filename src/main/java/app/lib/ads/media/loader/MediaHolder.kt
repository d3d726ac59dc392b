package app.lib.ads.media.loader

import android.view.ViewGroup
import android.widget.FrameLayout

/** The holder an ad is drawn into: a frame filling the given container, added to it (the container emptied first). */
object MediaHolder {

    @JvmStatic
    fun create(container: ViewGroup): ViewGroup {
        container.removeAllViews()
        val holder = FrameLayout(container.context)
        container.addView(holder, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return holder
    }
}

package app.ads.loader

import android.view.ViewGroup
import app.ads.holder.ParentContainer

/** The holder an ad is loaded into, made from the view that shows it. */
object AdContainer {
    @JvmStatic
    fun from(view: ViewGroup): ListenerHost = ParentContainer(view)
}

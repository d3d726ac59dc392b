package app.ads.loader

import android.app.Activity
import android.view.ViewGroup

/**
 * The place an ad is shown in: its parent view or activity. It remembers the data of the ad
 * shown in it and is closed together with that ad.
 */
interface ListenerHost {

    val parent: ViewGroup?

    fun getActivity(): Activity?

    fun setData(data: Any)

    fun matches(data: Any): Boolean

    fun close()
}

package app.fragment.launch

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.cache.parcel.PopupPayload
import app.cache.parcel.TripleRecord
import app.media.model2.ResultConsumer

/** Shows a prompt's screens: its pages in a container, its animation configs, and the screen that runs it. */
interface FragmentLauncher {
    fun showFragmentWithCallback(activity: FragmentActivity, container: ViewGroup, callback: ResultConsumer<Boolean>)

    fun showTimedFragment(activity: FragmentActivity, container: ViewGroup, callback: ResultConsumer<Boolean>)

    fun showAltFragmentWithCallback(activity: FragmentActivity, container: ViewGroup, callback: ResultConsumer<Boolean>)

    fun getPrimaryConfig(): TripleRecord

    fun getSecondaryConfig(): TripleRecord

    fun getTertiaryConfig(): TripleRecord

    fun launchActivity(context: Context, payload: PopupPayload)
}

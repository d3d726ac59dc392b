/*
 * Builds one of three fragments, attaches the caller's Boolean result consumer to it, and hands it
 * to FragmentNavigator.addOrShowFragment with the activity's supportFragmentManager and the given
 * container's id. It also returns three fixed TripleRecord configs, each pairing a raw resource
 * with three PageSpan ranges, and passes popup payloads on to MainActivity. No state is kept
 * between calls.
 */
package app.fragment.launch

import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ui.lottiedialog.AnimationDialogFragment
import app.cache.state.BoostFragment
import app.ui.fragment2.PageFragment
import app.bootstrap.FragmentNavigator
import app.media.model2.ResultConsumer
import app.cache.parcel.PageSpan
import app.cache.parcel.PopupPayload
import app.cache.parcel.TripleRecord
import com.app.analytics.MainActivity

class DefaultFragmentLauncher : FragmentLauncher {

    /**
     * The callback is set inside apply before the navigator receives the fragment, so it is
     * already present when the fragment is added or shown.
     */
    override fun showFragmentWithCallback(activity: FragmentActivity, container: ViewGroup, callback: ResultConsumer<Boolean>) {
        BoostFragment().apply {
            this.resultCallback = callback
        }.also { fragment ->
            FragmentNavigator.addOrShowFragment(activity.supportFragmentManager, fragment = fragment, containerId = container.id, tag = "")
        }
    }

    /**
     * Same flow as above, but this dialog fragment takes its consumer through onResult rather than
     * resultCallback.
     */
    override fun showTimedFragment(activity: FragmentActivity, container: ViewGroup, callback: ResultConsumer<Boolean>) {
        AnimationDialogFragment().apply {
            this.onResult = callback
        }.also { fragment ->
            FragmentNavigator.addOrShowFragment(activity.supportFragmentManager, fragment = fragment, containerId = container.id, tag = "")
        }
    }

    override fun showAltFragmentWithCallback(activity: FragmentActivity, container: ViewGroup, callback: ResultConsumer<Boolean>) {
        PageFragment().apply {
            this.resultCallback = callback
        }.also { fragment ->
            FragmentNavigator.addOrShowFragment(activity.supportFragmentManager, fragment = fragment, containerId = container.id, tag = "")
        }
    }

    /**
     * All three spans here are the same range, 0 to 51.
     */
    override fun getPrimaryConfig(): TripleRecord {
        return TripleRecord("", R.raw.o5s, PageSpan(0, 51), PageSpan(0, 51), PageSpan(0, 51))
    }

    override fun getSecondaryConfig(): TripleRecord {
        // Unlike the other configs, the last two spans differ: 63 to 125 and 0 to 62 split the
        // first span's 0 to 125 range at 62/63.
        return TripleRecord("", R.raw.cmh, PageSpan(0, 125), PageSpan(63, 125), PageSpan(0, 62))
    }

    override fun getTertiaryConfig(): TripleRecord {
        return TripleRecord("", R.raw.jk6, PageSpan(0, 66), PageSpan(0, 66), PageSpan(0, 66))
    }
    /**
     * Delegates entirely to MainActivity.startActivity and adds no checks of its own.
     */
    override fun launchActivity(context: Context, payload: PopupPayload) {
        MainActivity.startActivity(context, payload)
    }
}

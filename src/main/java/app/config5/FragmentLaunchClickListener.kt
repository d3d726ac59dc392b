/*
 * On a click, this builds an ItemListFragment with an empty argument bundle and registers it with
 * the shared AnalyticsTracker under a decoded key. It then navigates to a decoded route, using the
 * router of a LifecycleContextWrapper around the host activity.
 */
package app.config5

import android.os.Bundle
import android.view.View
import app.history.viewmodel.ItemListFragment
import app.lifecycle.await.LifecycleContextWrapper
import app.task.AnalyticsTracker
import com.owh.r.StringDecoder

class FragmentLaunchClickListener(private val fragment: MainFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val item = MainFragment.DEFAULT_POS
        val activity = fragment.requireActivity()
        val wrapper = LifecycleContextWrapper(activity)
        val path = StringDecoder.decode(byteArrayOf(), 205)
        val bundle = Bundle()
        val target = ItemListFragment()
        target.arguments = bundle
        // Lazily create the shared instance before registering the fragment
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        val tracker = AnalyticsTracker.instance
        // The `!!` cannot fail here, because the lines above assign the instance whenever it is
        // null. Registration finishes before navigation starts.
        tracker!!.register(StringDecoder.decode(byteArrayOf(), 148), target)
        val postcard = wrapper.router.build(path)
        // The postcard is navigated with the wrapper's base context rather than the wrapper
        // itself.
        postcard.navigation(wrapper.baseContext)
    }
}

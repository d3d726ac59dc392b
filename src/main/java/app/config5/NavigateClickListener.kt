/*
 * Sends analytics for the click and then opens a routed page. First it records the input view's
 * text and a decoded value through the shared AnalyticsTracker, creating the tracker if it is
 * missing. Next it builds an ItemListFragment with an empty Bundle and records that fragment as
 * well. Last, it builds a route from a decoded path with the router of a LifecycleContextWrapper
 * around the fragment's activity, and starts navigation.
 */
package app.config5

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.owh.r.StringDecoder
import app.history.viewmodel.ItemListFragment
import app.lifecycle.await.LifecycleContextWrapper
import app.task.AnalyticsTracker
import com.owh.r.StringDecoder as StringCodec

class NavigateClickListener(val fragment: MainFragment) : View.OnClickListener {

    // 点击事件  跳转页面
    override fun onClick(v: View?) {
        // 懒加载单例
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker()
        }
        // The null check just above means the !! here only fails if something else clears the
        // instance between the two lines.
        val tracker = AnalyticsTracker.instance!!
        tracker.track(StringCodec.decode(byteArrayOf(), 24), fragment.mBinding.inputView.text)
        tracker.track(StringDecoder.decode(byteArrayOf(), 154), StringCodec.decode(byteArrayOf(), 62))

        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        val activity = fragment.requireActivity()
        val contextWrapper = LifecycleContextWrapper(activity)
        val path = StringDecoder.decode(byteArrayOf(), 118)
        val bundle = Bundle()
        // This fragment is only handed to the tracker; the navigation below goes by path and does
        // not use this instance.
        val itemListFragment = ItemListFragment()
        itemListFragment.arguments = bundle

        // The lazy creation is repeated here, so this tracking call does not depend on the first
        // block having run.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker()
        }
        val currentTracker = AnalyticsTracker.instance!!
        currentTracker.track(StringDecoder.decode(byteArrayOf(), 146), itemListFragment)

        // Navigation is started with the wrapper's baseContext rather than with the wrapper
        // itself.
        val postcard: Postcard = contextWrapper.router.build(path)
        postcard.navigation(contextWrapper.baseContext)
    }
}

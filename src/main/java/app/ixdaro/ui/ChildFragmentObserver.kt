/*
 * Reacts to a loaded Resource by choosing which child fragment to show inside the host fragment,
 * then either swaps that child into a container or reveals the empty view. A successful result
 * carrying a config yields a NewsFragment, a ListFragment or a TabbedFragment. The choice depends
 * on the config key and the host's listPosition, and the host's keyWords are passed along. A
 * failed result or a missing config produces no child. The host fragment's state is shared: its
 * previous child is removed and its childFragment field is replaced before the new one is shown.
 */
package app.ixdaro.ui

import android.os.Bundle
import android.feed.app.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.media.model2.Resource
import app.navigation.model.SdkConfig
import app.navigation.LogTags
import app.logging2.printLog
import app.ad.fragment.ListFragment
import app.store2.FragmentSwitcher
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import app.news.detail.NewsFragment
import app.tabs.fragment.TabbedFragment

class ChildFragmentObserver(
    @JvmField val fragment: IxdaRoFragment
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Any emitted value that is not a Resource throws ClassCastException here, and non-null
        // data that is not an SdkConfig throws at the cast below.
        val resp = value as Resource<*>
        val childFragment: Fragment? = when {
            resp.isSuccess -> {
                when (val data = resp.data as SdkConfig?) {
                    null -> {
                        LogTags.Category.DEFAULT.printLog(
                            StringDecoder.decode(byteArrayOf(), 50),
                            StringDecoder.decode(byteArrayOf(), 248)
                        )
                        null
                    }
                    else -> {
                        // A matching key always gives a NewsFragment whatever the listPosition;
                        // only otherwise does listPosition decide.
                        if (data.key == StringDecoder.decode(byteArrayOf(), 176)) {
                            val bundle = Bundle().apply {
                                putInt(TextDecoder.decode(byteArrayOf(), 128), fragment.listPosition)
                                putString(TextDecoder.decode(byteArrayOf(), 253), fragment.keyWords)
                            }
                            NewsFragment().apply {
                                arguments = bundle
                            }
                        } else {
                            when (fragment.listPosition) {
                                // Position 1 alone takes the ListFragment path, which gets
                                // keyWords but not the position.
                                1 -> ListFragment.newInstance(fragment.keyWords, null)
                                else -> {
                                    val bundle = Bundle().apply {
                                        putInt(StringDecoder.decode(byteArrayOf(), 30), fragment.listPosition)
                                        putString(StringDecoder.decode(byteArrayOf(), 190), fragment.keyWords)
                                    }
                                    TabbedFragment().apply {
                                        arguments = bundle
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> null
        }

        // On null the empty view is shown, but an existing child fragment is not removed.
        when (childFragment) {
            null -> {
                fragment.getBinding().emptyView.visibility = View.VISIBLE
            }
            else -> {
                fragment.removeChildFragment()
                fragment.childFragment = childFragment
                fragment.getBinding().emptyView.visibility = View.GONE
                FragmentSwitcher.showOrReplaceFragment(
                    fragmentManager = fragment.childFragmentManager,
                    targetFragment = childFragment,
                    containerId = R.id.gs6,
                    tag = ""
                )
            }
        }
    }
}

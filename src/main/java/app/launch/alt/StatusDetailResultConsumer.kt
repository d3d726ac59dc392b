/*
 * Applies a routing Resource to the StatusDetailFragment's views. If data is a Fragment, it
 * changes the section visibility and adds or shows that fragment in the container. Otherwise it
 * shows the Resource's message instead.
 */
package app.launch.alt

import android.view.View
import androidx.fragment.app.Fragment
import app.util.text.StringAppender as StringHelper
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import ui.binding.StatusDetailBinding
import app.bootstrap.FragmentNavigator

class StatusDetailResultConsumer(private val fragment: StatusDetailFragment) : ResultConsumer<Any> {
    override fun accept(payload: Any) {
        // A payload that is not a Resource throws ClassCastException here. After the cast, Kotlin
        // smart-casts the payload, so payload.data and payload.message are readable below.
        payload as Resource<*>
        (payload.data as Fragment?)?.let { StringHelper.setViewVisibility(
                byteArrayOf(), 85, (fragment.mBinding as StatusDetailBinding).section, 8)
            // The child fragment manager ties the embedded fragment to the host fragment's
            // lifecycle, and the container id sets where it is placed.
            FragmentNavigator.addOrShowFragment(fragment.childFragmentManager,
                it, (fragment.mBinding as StatusDetailBinding).container.getId(),
                "")
        } ?: run {
            // No fragment: the placeholder is removed, and the message is shown, or empty text if
            // the message is null.
            fragment.hideSection()
            (fragment.mBinding as StatusDetailBinding).placeholder.visibility = View.GONE
            (fragment.mBinding as StatusDetailBinding).messageText.setText(payload.message
                    ?: "")
        }
    }

}

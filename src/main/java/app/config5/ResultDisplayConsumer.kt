/*
 * This consumer takes a Resource result and logs it. If the resource carries a fragment, it shows
 * that fragment in the host MainFragment's fragment container. Otherwise it hides the layout,
 * hides the empty view and shows the resource's message. A value that is not a Resource makes the
 * cast throw.
 */
package app.config5

import android.view.View
import androidx.fragment.app.Fragment
import app.bootstrap.FragmentNavigator
import app.bootstrap.LogHelper
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder
import app.common.util.text.StringUtils as StringAppender
import com.owh.r.StringDecoder as StringCipher
import app.config5.MainBinding as DialogBinding

class ResultDisplayConsumer(private val fragment: MainFragment) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        val item = value as Resource<*>
        val defaultPos = MainFragment.DEFAULT_POS
        // The whole resource is appended to a decoded prefix, so the log line relies on its string
        // form.
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 196),
            StringCipher.decode(byteArrayOf(), 199) + item
        )
        // Null data selects the message branch, while non-null data must be a Fragment or the cast
        // throws.
        val selected = item.data as Fragment?
        if (selected != null) {
            StringAppender.applyVisibility(byteArrayOf(), 113, (fragment.mBinding as DialogBinding).container, 8)
            // The fragment goes into the child fragment manager, so it lives inside the host
            // fragment's container.
            FragmentNavigator.addOrShowFragment(
                fragment.childFragmentManager,
                selected,
                (fragment.mBinding as DialogBinding).fragmentContainer.id,
                ""
            )
        } else {
            fragment.hideLayout()
            (fragment.mBinding as DialogBinding).emptyView.visibility = View.GONE
            (fragment.mBinding as DialogBinding).messageText.text = item.message ?: ""
        }
    }
}

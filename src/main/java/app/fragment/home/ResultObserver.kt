/*
 * Applies a Resource to the owning HomeFragment's views. Non-null data is added or shown as a
 * child fragment; otherwise the owner's container is shown and the message goes to the error text.
 * It reads the owner's binding, so it needs a bound view.
 */
package app.fragment.home

import android.view.View
import androidx.fragment.app.Fragment
import app.bootstrap.FragmentNavigator
import app.bootstrap.LogHelper
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.common.util.text.StringUtils as ViewStates
import ui.binding.FragmentBinding
import com.owh.r.StringDecoder

class ResultObserver(private val owner: HomeFragment) : ResultConsumer<Any?> {

    override fun accept(t: Any?) {
        // Any input other than a Resource throws ClassCastException.
        val value = t as Resource<*>
        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 142) + value)

        val fragment = value.data as Fragment?
        if (fragment != null) {
            ViewStates.applyVisibility(byteArrayOf(), 218, (owner.mBinding as FragmentBinding).container, 8)

            FragmentNavigator.addOrShowFragment(
                owner.childFragmentManager,
                fragment,
                (owner.mBinding as FragmentBinding).fragmentContainer.id,
                ""
            )
        } else {
            owner.showContainer()
            (owner.mBinding as FragmentBinding).emptyView.visibility = View.GONE
            (owner.mBinding as FragmentBinding).errorText.text = value.message ?: ""
        }

    }

}

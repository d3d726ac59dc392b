/*
 * Handles a loaded Resource for ItemListFragment. When the resource carries a Fragment, the
 * placeholder is hidden and that fragment is shown in the binding's container. When it carries
 * none, the empty view is shown and the resource message goes into the title view.
 */
package app.search.filter

import android.view.View
import androidx.fragment.app.Fragment
import app.core.util.log.output.debug.DebugLog
import app.bootstrap.FragmentNavigator
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import ui.binding.FragmentListBinding

class FragmentLoadConsumer(val host: ItemListFragment) : ResultConsumer<Any?> {
    override fun accept(data: Any?) {
        // The cast fails for null or any non-Resource input, so the producer must always deliver a
        // Resource.
        data as Resource<*>
        DebugLog.print(
            StringCipher.decode(byteArrayOf(), 251),
            StringDecoder.decode(byteArrayOf(), 229) + data
        )
        // A null payload takes the empty-state branch below, while a payload that is not a
        // Fragment makes this cast throw.
        val value = data.data as Fragment?
        if (value != null) {
            (host.mBinding as FragmentListBinding).placeholderView.setVisibility(View.GONE)
            // The host's child fragment manager is used, so the shown fragment is nested inside
            // the host fragment.
            FragmentNavigator.addOrShowFragment(
                host.childFragmentManager,
                value,
                (host.mBinding as FragmentListBinding).container.id,
                ""
            )
        } else {
            // If the resource has no message, the title is set to an empty string.
            host.showEmptyView()
            (host.mBinding as FragmentListBinding).emptyView.setVisibility(View.GONE)
            (host.mBinding as FragmentListBinding).titleView.setText(
                if (data.message != null) data.message else ""
            )
        }
    }
}

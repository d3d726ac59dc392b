/*
 * Shows a routed child fragment under a toolbar. When the activity is created, it reads the title,
 * url and pageId arguments, sets the toolbar title and back handler, then asks Router for a
 * fragment built from url and pageId and adds it to the binding's container. createBinding must
 * return a ToolbarLayoutBase, because onActivityCreated casts the binding to that type.
 */
package app.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.router.module.databinding.ToolbarLayoutBase
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder as StringCodec
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseRxFragment
import com.owh.r.StringDecoder

class DetailFragment : BaseBindingFragment<ViewDataBinding>() {

    @JvmField
    var title = ""
    @JvmField
    var pageId = ""
    @JvmField
    var url = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When arguments exist but a key is absent, getString returns the empty default.
        title = arguments?.getString(StringCodec.decode(ByteArray(0), 153), "").toString()
        url = arguments?.getString(StringDecoder.decode(ByteArray(0), 141), "").toString()
        pageId = arguments?.getString(StringDecoder.decode(ByteArray(0), 155), "").toString()
        (binding as ToolbarLayoutBase).toolbar.title = title
        (binding as ToolbarLayoutBase).toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        // The cast throws if the routed result is not a BaseRxFragment.
        val fragment = Router.getInstance()
            .build(StringDecoder.decode(ByteArray(0), 205))
            .withString(StringDecoder.decode(ByteArray(0), 193), url)
            .withString(StringCodec.decode(ByteArray(0), 245), pageId)
            .navigation() as BaseRxFragment
        // Adding through childFragmentManager ties the routed fragment's lifecycle to this
        // fragment.
        childFragmentManager
                .beginTransaction()
                .add((binding as ToolbarLayoutBase).layoutContainer.id, fragment, StringCodec.decode(ByteArray(0), 231))
                .commit()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ToolbarLayoutBase.inflate(inflater, container, false)
    }

}

/*
 * Shows a toolbar whose title comes from a route request stored in the shared hub, and closes the
 * hosting activity when the navigation icon is tapped. createBinding inflates a ToolbarBinding,
 * and onActivityCreated casts the binding back to that type, so both must keep using the same
 * layout.
 */
package app.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.router.module.databinding.ToolbarBinding
import com.owh.r.StringDecoder as ByteStringDecoder
import app.task.AnalyticsTracker as AdManagerHub
import app.ui.base.BaseBindingFragment
import kotlin.jvm.JvmField

class DetailFragment2 : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Public Java field holding the shown title; stays empty when no request is found.
     */
    @JvmField
    var title = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creates the shared hub on first use so the non-null assertion below cannot fail.
        if (AdManagerHub.instance == null) {
            AdManagerHub.instance = AdManagerHub(null)
        }
        val hub = AdManagerHub.instance!!
        // 读取 PageRouter 保存的路由请求
        val route = hub.getValue(ByteStringDecoder.decode(byteArrayOf(), 98))
            as PageRouter.RouteRequest? ?: return
        title = route.title
        (binding as ToolbarBinding).toolbar.title = title

        (binding as ToolbarBinding).toolbar.setNavigationOnClickListener(
            FinishOnClickListener(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ToolbarBinding.inflate(inflater, container, false)
    }

}

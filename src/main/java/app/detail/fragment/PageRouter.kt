/*
 * Hands a RouteRequest to a fixed destination page by storing it in the shared hub under a key
 * decoded at runtime, then navigating to a path that is also decoded at runtime. With a context,
 * navigation goes through a LifecycleContextWrapper's router and starts from its base context.
 * Without one, the global Router instance builds a separate decoded path.
 */
package app.detail.fragment

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.owh.r.StringDecoder
import app.lifecycle.await.LifecycleContextWrapper
import app.task.AnalyticsTracker as AdManagerHub
import app.logging.Logger
import lib.navigation.core.api.launcher.Router
import kotlin.jvm.JvmStatic

/**
 * 页面路由管理器
 */
object PageRouter {

    /**
     * 路由请求
     */
    data class RouteRequest(
        var path: String,
        var title: String = "",
        var subtitle: String = "",
        var message: String = "",
        var animated: Boolean = false
    )

    /**
     * 保存路由请求并跳转到固定的目标页面
     */
    @JvmStatic
    fun navigate(context: Context?, route: RouteRequest) {
        if (AdManagerHub.instance == null) {
            AdManagerHub.instance = AdManagerHub(null)
        }
        val hub = AdManagerHub.instance!!
        /**
         * The request is stored before navigating so it is already in the hub when the destination
         * page starts.
         */
        hub.put(StringDecoder.decode(byteArrayOf(), 34), route)
        /**
         * Logs the request's path; the route itself is not used to choose the destination.
         */
        Logger.v(
            StringDecoder.decode(byteArrayOf(), 181),
            StringDecoder.decode(byteArrayOf(), 171) + route.path
        )

        if (context != null) {
            val wrapper = LifecycleContextWrapper(context)
            val path = StringDecoder.decode(byteArrayOf(), 148)
            val postcard: Postcard = wrapper.router.build(path)
            postcard.navigation(wrapper.baseContext)
        } else {
            // Fallback for a null context: navigates without any starting context.
            Router.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 85))
                .navigation()
        }
    }
}

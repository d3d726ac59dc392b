/*
 * Registers a received view bundle with the SDK's data object, so the SDK tracks interaction on
 * the anchor, leading and trailing views.
 */
package app.ad.cpu.model

import app.navigation.model.ParcelableModel
import app.navigation.model.ViewBundle
import app.media.model2.ResultConsumer
import com.baidu.mobads.sdk.api.IBasicCPUData

// 把收到的视图注册到 CPU 物料上, 交互回调交给 callbackTarget 的监听器.
class CpuViewBinder(view: IBasicCPUData, callbackTarget: IxdaRoFeed, adData: ParcelableModel): ResultConsumer<Any> {

    val adData: ParcelableModel
    val callbackTarget: IxdaRoFeed
    val view: IBasicCPUData

    override fun accept(result: Any) {
        val bundle: ViewBundle = (result as ViewBundle)
        // Each call to accept creates a new callback listener from callbackTarget, bound to
        // adData.
        this.view.registerViewForInteraction(bundle.anchor, bundle.leadingViews, bundle.trailingViews,
            this.callbackTarget.CallbackListener(this.adData)
        )
    }

    init {
        this.view = view
        this.callbackTarget = callbackTarget
        this.adData = adData
    }
}

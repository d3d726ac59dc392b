/*
 * Base for native ad renderers: subclasses supply a type string and an availability check.
 * createAdView wraps the AdItemModel's view in an AdContainer after registering a RenderCallback,
 * and selectRender chooses which AdItemModel to use.
 */
package app.render.factory

import android.content.Context
import android.view.View
import androidx.appcompat.widget.DefaultNativeDrawRender
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.appcompat.widget.DefaultNativeRender
import ad.ui.nativead.view.AdItemModel
import app.ads.loader.EventHub as StateHolderProvider
import app.ads.loader2.container.AdContainer
import app.ads.model.AdInfo
import app.session.state.SessionRequest
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

abstract class NativeAdRenderer {
    abstract fun getType(): String
    abstract fun isAvailable(): Boolean
    
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 40)
        }
    }

    //构建Ad View
     fun createAdView(context: Context, ui: AdItemModel, item: AdInfo): View {
        val parent = AdContainer(context)

         ui.showConsumer(parent,RenderCallback(this))

         val view = ui.createView(context, parent , item)

        // Moving the padding keeps the same visual inset while the child fills the container edge
        // to edge.
        parent.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.setPadding(0, 0, 0, 0)

        // Priority, sort order and position are copied from the AdInfo so the container carries
        // the item's ordering.
        parent.priority = item.priority
        parent.sortOrder = item.sortOrder
        parent.position = item.position

        parent.scale = 1f

        parent.addView(view)
        return parent
    }

    // 根据条件选择合适的渲染器
    fun selectRender(builder: SessionRequest, item: AdInfo): AdItemModel {
        val type = getType()
        val isDraw = if (StateHolderProvider.getInstance().getCurrentItem() == null) {
            false
        } else {
            type == TextDecoder.decode(byteArrayOf(), 151)
        }
        // The draw renderer takes precedence even for position 4. Otherwise position 4 uses the
        // request's errorCallback and every other position uses its fallback, with a default
        // renderer when either is null.
        return if (isDraw) {
            // 使用Draw 渲染器
            DefaultNativeDrawRender()
        } else if (item.position == 4) {
            // 使用自定义渲染器
             builder.errorCallback ?: DefaultNativeModelRender()
        } else {
            // 回退到通用渲染器
            builder.fallback ?: DefaultNativeRender()
        }
    }
}

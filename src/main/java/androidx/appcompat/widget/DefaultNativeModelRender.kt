package androidx.appcompat.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.ads.model.AdInfo

/** The default look of a native ad ([DefaultNativeRender]) with a padding around it. */
open class DefaultNativeModelRender(private val padding: Rect = Rect()) : DefaultNativeRender() {

    override fun getRoot(context: Context, parent: ViewGroup, data: AdInfo): View {
        val root = super.getRoot(context, parent, data)
        root.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        return root
    }
}

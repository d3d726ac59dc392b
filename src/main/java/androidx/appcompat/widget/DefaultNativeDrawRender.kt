package androidx.appcompat.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.model.AdInfo

/** The look of a full-screen ("draw") native ad: the default look ([DefaultNativeRender]) filling its parent. */
open class DefaultNativeDrawRender : DefaultNativeRender() {

    override fun getRoot(context: Context, parent: ViewGroup, data: AdInfo): View {
        val root = super.getRoot(context, parent, data)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return root
    }
}

package app.ui.ad.feed.promo.databinding

import android.promo.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding

/** The views of layout item_promo_native_ad_view (the promo feed's native ad card), looked up by id. */
class ItemPromoNativeAdViewBinding(
    root: View,
    @JvmField val rootLayout: ViewGroup,
    @JvmField val mediaContainer: ViewGroup,
    @JvmField val logoView: ImageView,
    @JvmField val closeView: View,
    @JvmField val titleView: TextView,
    @JvmField val descView: TextView,
    @JvmField val actionButton: TextView,
) : ViewDataBinding(null, root, 0) {

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPromoNativeAdViewBinding {
            val root = inflater.inflate(R.layout.item_promo_native_ad_view, parent, attachToParent)
            return bind(if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else root)
        }

        @JvmStatic
        fun bind(root: View): ItemPromoNativeAdViewBinding = ItemPromoNativeAdViewBinding(
            root,
            root as ViewGroup,
            root.findViewById<ViewGroup>(R.id.mediaContainer)!!,
            root.findViewById<ImageView>(R.id.logoView)!!,
            root.findViewById<View>(R.id.closeView)!!,
            root.findViewById<TextView>(R.id.titleView)!!,
            root.findViewById<TextView>(R.id.descView)!!,
            root.findViewById<TextView>(R.id.actionButton)!!,
        )
    }
}

/*
 * Base for ad-item adapters whose holders expose an optional container, title, subtitle, icon and
 * divider view. Subclasses override the getters to point at their own binding's views. The lazy
 * views list then collects whichever of them are non-null, always in that fixed order.
 */
package app.ui.ad.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ads.model.AdItem
import app.view.base.BindingListAdapter
import com.owh.r.StringDecoder
import kotlin.jvm.internal.Intrinsics

abstract class BaseItemAdapter : BindingListAdapter<AdItem>() {

    abstract class BindingViewHolder<DB: ViewDataBinding>(view: View) : BindingListAdapter.BindingViewHolder<DB>(view) {

        /**
         * The list is built on first access, so the subclass getters are read then rather than
         * during construction. A later change in what a getter returns does not show up in the
         * list.
         */
        val views = lazy {
            mutableListOf<View>().apply {
                val container = container
                if (container != null)
                    add(container)
                val titleView = titleView
                if (titleView != null)
                    add(titleView)
                val subtitleView = subtitleView
                if (subtitleView != null)
                    add(subtitleView)
                val iconView = iconView
                if (iconView != null)
                    add(iconView)
                val dividerView = dividerView
                if (dividerView != null)
                    add(dividerView)
            }
        }
        /**
         * Only the container must be overridden. The other views default to null and are then left
         * out of the list.
         */
        abstract val container: ViewGroup?
        open val titleView: TextView? = null
        open val subtitleView: TextView? = null
        open val iconView: ImageView? = null
        open val dividerView: View? = null

        override fun bindData(data: Any) {
            val item = data as AdItem
            // The item's lateinit property is never initialized, so binding always fails here
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 91))
        }
    }
}

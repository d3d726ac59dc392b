/*
 * Binds an ad record onto a layout supplied by a subclass. The subclass returns the root view and
 * exposes optional child views. createView fills each child view that is present from the record,
 * stores that view's id in the record's extras under a key for that slot, and collects the view
 * for registration. registerView later hands the collected views to the record's container
 * consumer, so it should follow createView for the same record. The built view is held through a
 * soft reference, and showConsumer reports readiness once the parent has been laid out.
 */
package ad.ui.nativead.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.ads.model.AdInfo
import app.image.loader2.ImageLoader2
import app.media.model2.ResultConsumer
import app.common.util.text.codec.TextDecoder
import com.owh.r.StringDecoder
import java.lang.ref.SoftReference

abstract class NativeAdView : AdItemModel {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 133)
    }

    /**
     * A soft reference lets the stored view be reclaimed under memory pressure, after which
     * getView returns null.
     */
    private var viewRef: SoftReference<View>? = null
    /**
     * createView fills this list and registerView reads it. It is cleared at the start of each
     * createView so views from an earlier bind are not registered again.
     */
    private val registerViews = ArrayList<View>()


    override fun createView(context: Context, parent: ViewGroup, data: AdInfo): View {
        registerViews.clear()
        val nativeAdView: View = getRoot(context, parent, data)
        // 布局
        data.putExtra(TextDecoder.decode(byteArrayOf(), 220), layoutId)
        // 媒体
        val mediaContainer = mediaContainer
        if (mediaContainer != null) {
            registerViews.add(mediaContainer)
            data.putExtra(StringDecoder.decode(byteArrayOf(), 18), mediaContainer.id)
            // The media view is detached from any earlier parent before it is added, since a view
            // that already has a parent cannot join another ViewGroup. This removes every child of
            // that old parent, not only the media view.
            mediaContainer.removeAllViews()
            val parentForView = data.view.parent
            if (parentForView is ViewGroup) {
                parentForView.removeAllViews()
            }
            mediaContainer.addView(data.view)
        }
        // 标题
        val titleView = titleView
        if (titleView != null) {
            registerViews.add(titleView)
            data.putExtra(StringDecoder.decode(byteArrayOf(), 251), titleView.id)
            titleView.text = data.slotId
        }
        // 描述
        val descView = descView
        if (descView != null) {
            registerViews.add(descView)
            data.putExtra(TextDecoder.decode(byteArrayOf(), 131), descView.id)
            descView.text = data.title
        }
        // 次要文案按钮
        val actionButtonView = actionButtonView
        if (actionButtonView != null) {
            registerViews.add(actionButtonView)
            data.putExtra(StringDecoder.decode(byteArrayOf(), 77), actionButtonView.id)
            actionButtonView.text = data.placement
        }
        // 图标
        val iconView = iconView
        if (iconView != null) {
            registerViews.add(iconView)
            data.putExtra(StringDecoder.decode(byteArrayOf(), 116), iconView.id)
            ImageLoader2.getInstance().loadImageWithDefaults(iconView, data.url)
        }
        // logo
        val logoView = logoView
        if (logoView != null) {
            registerViews.add(logoView)
            data.putExtra(TextDecoder.decode(byteArrayOf(), 11), logoView.id)
            val logo = data.icon
            // A null or recycled bitmap leaves the logo view with whatever visibility it already
            // had.
            if (logo != null && !logo.isRecycled) {
                logoView.visibility = View.VISIBLE
                logoView.setImageBitmap(logo)
            }
        }
        // 标识
        val markView = markView
        if (markView != null) {
            registerViews.add(markView)
            data.putExtra(TextDecoder.decode(byteArrayOf(), 224), markView.id)
            // The mark is shown only when the label equals one fixed decoded value; any other
            // label, including null, hides it.
            if (data.label == StringDecoder.decode(byteArrayOf(), 42)) {
                markView.visibility = View.VISIBLE
            } else {
                markView.visibility = View.GONE
            }
        }
        // 关闭
        val closeView = closeView
        // The close view is not added to registerViews. The record's click listener is read at
        // click time, so a listener set after binding is still used, and a null listener makes the
        // click do nothing.
        if (closeView != null) {
            closeView.setOnClickListener { v ->
                val clicker = data.clickListener
                clicker?.onClick(v)
            }
        }
        return nativeAdView
    }

    abstract fun getRoot(context: Context, parent: ViewGroup, data: AdInfo): View

    /**
     * Each default of 0 or null makes createView skip that section, so subclasses override only
     * the views their layout has.
     */
    open val layoutId: Int
        get() = 0

    open val iconView: ImageView?
        get() = null

    open val titleView: TextView?
        get() = null

    open val descView: TextView?
        get() = null

    open val actionButtonView: TextView?
        get() = null

    open val mediaContainer: ViewGroup?
        get() = null

    open val closeView: View?
        get() = null

    open val logoView: ImageView?
        get() = null

    open val markView: View?
        get() = null

    override fun registerView(context: Context, parent: ViewGroup, data: AdInfo) {
        val containerViews = data.containerViews
        // Nothing is registered when the record has no container consumer.
        containerViews?.accept(parent, registerViews)
    }

    override fun getView(): View? {
        return if (viewRef == null) null else viewRef!!.get()
    }

    override fun setView(view: View) {
        viewRef = SoftReference(view)
    }

    override fun showConsumer(parent: ViewGroup, consumer: ResultConsumer<Boolean>) {
        // If the parent has been laid out and has no pending layout request, the consumer gets
        // true at once. Otherwise the answer waits for the next layout pass.
        if (ViewCompat.isLaidOut(parent) && !parent.isLayoutRequested) {
            consumer.accept(true)
        } else {
            parent.addOnLayoutChangeListener(OnceLayoutChangeListener(consumer))

        }
    }


    /**
     * This listener removes itself on the first layout change before reporting. Each registration
     * therefore delivers exactly one true, even if layout happens again later.
     */
    class OnceLayoutChangeListener(private val consumer: ResultConsumer<Boolean>) :
        View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            consumer.accept(true)
        }
    }
}

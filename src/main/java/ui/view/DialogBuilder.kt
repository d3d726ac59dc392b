package ui.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.error.ViewFactory
import ui.view.listener.DismissListener
import ui.view.listener.ViewCallback
import ui.view.listener.ViewClickListener

/**
 * A tip shown in a popup under an anchor view. A click on the tip goes to [listener]; when the listener
 * handles it (returns true) the tip closes ([ClickDelegate]).
 */
class DialogBuilder(val content: View) {
    var listener: ViewClickListener? = null
    private var popup: PopupWindow? = null

    /** The guide's settings when it was made by [DialogBuilderConfig.build]. */
    var config: DialogBuilderConfig? = null

    val isShowing: Boolean get() = popup?.isShowing == true

    fun show(anchor: View) {
        content.setOnClickListener(ClickDelegate(this))
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also { it.showAsDropDown(anchor) }
    }

    /**
     * Shows the guide of [config] on [activity]: its icon next to the config's view (or at the config's gravity
     * on the window when it has none). A click on the icon goes to the config's click handler with the config's
     * view; the guide closes when the handler says so. The dismiss handler hears the showing and the closing.
     */
    fun show(activity: Activity) {
        val settings = config ?: DialogBuilderConfig()
        if (activity.isFinishing) return
        listener = ViewClickListener { settings.clickHandler?.apply(settings.targetView ?: it, true) == true }
        content.setOnClickListener(ClickDelegate(this))
        val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isFocusable = settings.options.cancelable
        window.isOutsideTouchable = settings.touchOutsideCancel
        window.setOnDismissListener { settings.dismissHandler?.onDismiss() }
        popup = window
        val target = settings.targetView
        val x = settings.marginHorizontal + (settings.icon?.width ?: 0)
        val y = settings.marginVertical + (settings.icon?.height ?: 0)
        if (target != null && target.windowToken != null) {
            window.showAsDropDown(target, x, y, settings.gravity)
        } else {
            window.showAtLocation(activity.window.decorView, settings.gravity, x, y)
        }
        settings.dismissHandler?.onShow()
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    /** The settings of a guide popup pointing at a view, made into a [DialogBuilder] by [build]. */
    class DialogBuilderConfig {
        class Options {
            /** Whether the back key closes the guide. */
            var cancelable = false
        }

        val options = Options()
        private var target: View? = null
        private var gravityValue = 0
        private var marginX = 0
        private var marginY = 0
        private var outsideCancel = false
        private var onDismiss: DismissListener? = null
        private var onClick: ViewCallback? = null
        private var iconFactory: ViewFactory? = null

        val targetView: View? get() = target
        val gravity: Int get() = gravityValue
        val marginHorizontal: Int get() = marginX
        val marginVertical: Int get() = marginY
        val touchOutsideCancel: Boolean get() = outsideCancel
        val dismissHandler: DismissListener? get() = onDismiss
        val clickHandler: ViewCallback? get() = onClick
        val icon: ViewFactory? get() = iconFactory

        /** The view the guide points at (and passes to the click handler). */
        fun setContentView(view: View) { target = view }
        fun setGravity(value: Int) { gravityValue = value }
        fun setMarginHorizontal(px: Int) { marginX = px }
        fun setMarginVertical(px: Int) { marginY = px }
        fun setTouchOutsideCancel(value: Boolean) { outsideCancel = value }
        fun setDismissHandler(handler: DismissListener?) { onDismiss = handler }
        fun setOnClickHandler(handler: ViewCallback?) { onClick = handler }
        fun setIcon(factory: ViewFactory?) { iconFactory = factory }

        /** The guide for [activity]: its icon (an empty frame without one). */
        fun build(activity: Activity): DialogBuilder {
            val inflater = LayoutInflater.from(activity)
            val view = icon?.inflate(inflater) ?: android.widget.FrameLayout(activity)
            return DialogBuilder(view).also { it.config = this }
        }
    }
}

package app.ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

/** The views of layout dialog_anim, looked up by id. */
class AnimDialogBinding(
    root: View,
    @JvmField val counterButton: TextView,
    @JvmField val finishButton: TextView,
    @JvmField val nextButton: TextView,
    @JvmField val messageText: TextView,
    @JvmField val resultGroup: LinearLayout,
    @JvmField val loadingGroup: LinearLayout,
    @JvmField val statusText: TextView,
    @JvmField val animationView: LottieAnimationView,
) : ViewDataBinding(null, root, 0) {

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AnimDialogBinding {
            val root = inflater.inflate(android.appclient.main.R.layout.dialog_anim, parent, attachToParent)
            return bind(if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else root)
        }

        @JvmStatic
        fun bind(root: View): AnimDialogBinding = AnimDialogBinding(
            root,
                root.findViewById<TextView>(android.appclient.main.R.id.counterButton)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.finishButton)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.nextButton)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.messageText)!!,
                root.findViewById<LinearLayout>(android.appclient.main.R.id.resultGroup)!!,
                root.findViewById<LinearLayout>(android.appclient.main.R.id.loadingGroup)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.statusText)!!,
                root.findViewById<LottieAnimationView>(android.appclient.main.R.id.animationView)!!,
        )
    }
}

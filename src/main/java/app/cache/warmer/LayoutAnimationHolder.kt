package app.cache.warmer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView

/** The views of layout layout_animation_holder, looked up by id. */
class LayoutAnimationHolder(
    root: View,
    @JvmField val lottieView: LottieAnimationView,
) : ViewDataBinding(null, root, 0) {

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutAnimationHolder {
            val root = inflater.inflate(android.client.app.R.layout.layout_animation_holder, parent, attachToParent)
            return bind(if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else root)
        }

        @JvmStatic
        fun bind(root: View): LayoutAnimationHolder =
            LayoutAnimationHolder(root, root.findViewById(android.client.app.R.id.lottieView)!!)
    }
}

/*
 * Data binding adapters that map boolean XML attributes onto view visibility and text color, one
 * of them animating the visibility change through the parent layout.
 */
package app.binding3

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.pkginfo.ThemeColorUtils

@Suppress("MemberVisibilityCanBePrivate", "unused")
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("isGone")
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("isDataTextColor")
    fun setDataTextColor(view: TextView, value: Boolean) {
        if (value) view.setTextColor(ThemeColorUtils.getPrimaryColor(view.context)) else view.setTextColor(ThemeColorUtils.getSecondaryColor(view.context))
    }

    @JvmStatic
    @BindingAdapter("isAnimGone")
    fun setAnimGone(view: View, animGone: Boolean) {
        val v = if (animGone) View.GONE else View.VISIBLE
        if (view.visibility != v) {
            (view.parent as? ViewGroup)?.also {
                // Must start before the visibility change so the transition records the old
                // layout; a parent that is not a ViewGroup gets no animation.
                TransitionManager.beginDelayedTransition(it)
            }
            view.visibility = v
        }
    }
}

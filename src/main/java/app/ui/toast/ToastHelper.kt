/*
 * Builds a long-duration toast, not yet shown, whose custom data-bound view sits top-centre and
 * shows the given message.
 */
package app.ui.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.R
import app.ui.databinding.ToastLayoutBinding

fun makeToast(context: Context, message: String): Toast {
    val inflater = LayoutInflater.from(context)
    // No parent is passed, because the toast owns the view rather than any existing layout.
    val binding = DataBindingUtil.inflate<ToastLayoutBinding>(inflater, R.layout.toast_layout, null, false)
    val layout: ViewGroup = binding.rootLayout
    return Toast(context).also {
        // The y offset moves it 70 pixels below the top edge.
        it.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 70)
        it.duration = Toast.LENGTH_LONG
        it.view = layout
        val tvMessage = layout.findViewById<TextView>(R.id.tv_message)!!
        tvMessage.text = message
    }
}

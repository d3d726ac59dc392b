package app.ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The views of layout dialog_summary_sheet, looked up by id. */
class SummarySheetBinding(
    root: View,
    @JvmField val primaryLayout: LinearLayout,
    @JvmField val secondaryLayout: LinearLayout,
    @JvmField val closeButton: ImageView,
    @JvmField val cancelButton: TextView,
    @JvmField val confirmButton: TextView,
    @JvmField val primaryTitle: TextView,
    @JvmField val secondaryTitle: TextView,
    @JvmField val primaryMessage: TextView,
    @JvmField val secondaryMessage: TextView,
) : ViewDataBinding(null, root, 0) {

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SummarySheetBinding {
            val root = inflater.inflate(android.appclient.main.R.layout.dialog_summary_sheet, parent, attachToParent)
            return bind(if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else root)
        }

        @JvmStatic
        fun bind(root: View): SummarySheetBinding = SummarySheetBinding(
            root,
                root.findViewById<LinearLayout>(android.appclient.main.R.id.primaryLayout)!!,
                root.findViewById<LinearLayout>(android.appclient.main.R.id.secondaryLayout)!!,
                root.findViewById<ImageView>(android.appclient.main.R.id.closeButton)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.cancelButton)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.confirmButton)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.primaryTitle)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.secondaryTitle)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.primaryMessage)!!,
                root.findViewById<TextView>(android.appclient.main.R.id.secondaryMessage)!!,
        )
    }
}

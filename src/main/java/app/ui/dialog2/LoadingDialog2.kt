/*
 * Centered, wrap-content loading dialog whose optional text line is hidden when empty. setMessage
 * stores text at any time but updates the view only once onCreate has found it, and onCreate
 * reapplies the stored text.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.rfvacoy.attvwjuz.R
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class LoadingDialog2(context: Context) : Dialog(context, R.style.k8r) {
    @JvmField
    var message: String? = null

    private var messageView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            // The window is sized to its content and centered on screen.
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
        }


        val contentView = View.inflate(context, R.layout.atx, null)
        messageView = contentView.findViewById(R.id.bwv)


        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        setContentView(contentView, lp)


        // 显示文字内容
        setMessage(message)
    }


    fun setMessage(message: String?) {
        this.message = message
        if (this.messageView != null) {
            // 只能在OnCreate周期之后才能用
            var visibility = View.GONE
            // Null or empty text hides the line with GONE, so it takes no space; otherwise the
            // text is shown.
            if (!TextUtils.isEmpty(message)) {
                visibility = View.VISIBLE
                this.messageView!!.text = message
            }
            // The text is left unchanged when hiding, so old text stays in the hidden view.
            this.messageView!!.visibility = visibility
        }
    }


}

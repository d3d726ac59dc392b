package com.popup

import android.view.View
import android.widget.PopupWindow
import app.click.actions.ActionClickListener2

/** A popup over [content] whose action view runs [clickAction]. */
class PopupSheet(content: View, var clickAction: () -> Unit = {}) :
    PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    /** Makes [actionView] run [clickAction]. */
    fun bindAction(actionView: View) {
        actionView.setOnClickListener(ActionClickListener2(this))
    }
}

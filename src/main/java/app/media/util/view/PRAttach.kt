package app.media.util.view

import android.view.View

/** Attaches click handlers to views. */
object PRAttach {

    @JvmStatic
    fun attach(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }
}

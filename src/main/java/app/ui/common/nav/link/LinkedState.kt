package app.ui.common.nav.link

import android.content.Context
import android.content.Intent

/** A session state that carries a link: its [navigator] opens the linked screen. */
interface LinkedState {

    fun navigator(): Navigator

    fun interface Navigator {
        fun launch(context: Context, intent: Intent)
    }
}

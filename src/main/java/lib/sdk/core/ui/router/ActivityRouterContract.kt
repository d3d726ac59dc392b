package lib.sdk.core.ui.router

import android.content.Context
import android.content.Intent

/**
 * Opens the app's pages for incoming intents.
 */
interface ActivityRouterContract {

    /** Opens the page for [intent]; returns a result code (0 when opened). */
    fun open(context: Context, intent: Intent?): Int

    /** Called for an intent no page takes; returns a result code. */
    fun onUnhandled(context: Context, intent: Intent?): Int
}

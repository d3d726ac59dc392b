package app.feature.appinfo.ui.detail.state.coroutine.delay

/** Gives [ColorLoadLambda] the view it writes to: the highlighted text first, then a message. */
interface AdPlugin {

    fun resolveTarget(): Target

    /** Where the plugin's text goes. */
    interface Target {
        /** Shows [text] with its highlight spans. */
        fun applyHighlights(text: CharSequence)

        /** Shows [message]. */
        fun show(message: String)
    }
}

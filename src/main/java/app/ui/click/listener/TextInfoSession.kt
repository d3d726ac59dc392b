package app.ui.click.listener

import app.viewmodel.ListViewModel

/**
 * The reporting session of the text info screen: the event parameters its view model holds for the
 * screen's events; [flush] drops them once the screen's result has been reported.
 */
class TextInfoSession(private val viewModel: ListViewModel) {
    fun params(): Map<String, String> = viewModel.params()

    fun asMap(): Map<String, String> = params()

    /** The screen's pending events, as the action button's handler names them. */
    fun events(): TextInfoSession = this

    fun flush() = viewModel.reportParams.clear()
}

/** The screen's reporting session, as the click handlers name it. */
fun TextInfoFragment.session(): TextInfoSession = TextInfoSession(viewModel)

/** The screen's event parameters, as the subtitle's click listener names them. */
val TextInfoFragment.params: TextInfoSession get() = session()

package app.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import app.cache.warmer.LayoutAnimationHolder
import app.media.model2.ResultConsumer
import app.session.state.Severity

/** The selected item, as the bound pages' share step names it. */
val ListViewModel.Selection.items: ListViewModel.Item get() = current()

/** The text an item offers to share: its title. */
val ListViewModel.Item.text: String get() = title

/** Where the screen's share events are reported, as the share step names its settings. */
val ListViewModel.reporterConfig: ListViewModel.Repository get() = repository

/** The event name the screen's events are reported under. */
val ListViewModel.Repository.sink: String get() = eventKey

/** The overlay animation of a page bound to layout_animation_holder. */
val LayoutAnimationHolder.overlay: View get() = lottieView

/**
 * Shares the text of the selected item from [origin]. [consumer] gets each step as a [Severity]: INFO first (the
 * share starts), FATAL when nothing is selected to share, WARNING once the share sheet is opened, ERROR when no app
 * can take it. An [internal] share goes straight to the app's own task; otherwise the sheet opens in a new task.
 */
fun ListViewModel.share(internal: Boolean, origin: Context, consumer: ResultConsumer<Any?>) {
    consumer.accept(Severity.INFO)
    val text = selected.items.text
    if (text.isEmpty()) {
        consumer.accept(Severity.FATAL)
        return
    }
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(send, null)
    if (!internal) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        origin.startActivity(chooser)
        consumer.accept(Severity.WARNING)
    } catch (e: ActivityNotFoundException) {
        consumer.accept(Severity.ERROR)
    }
}

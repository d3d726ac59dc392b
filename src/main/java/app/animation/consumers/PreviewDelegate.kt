package app.animation.consumers

import app.logging.Logger
import app.media.model2.ResultConsumer
import app.session.state.Severity

/** Told how an image preview page's ads ended; writes it to the log. */
object PreviewDelegate : ResultConsumer<Severity> {
    override fun accept(value: Severity) {
        Logger.log(ImagePreviewFragment::class.java.simpleName, value.toString())
    }
}

package app.ui.dialog.prompt

import app.media.model2.ResultConsumer
import app.session.state.Severity

/** The recommend page's native ad rows' events: taken as they come, with nothing added. */
object NativeAdCallback : ResultConsumer<Severity> {
    override fun accept(value: Severity) {
    }
}

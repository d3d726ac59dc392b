package app.config.strings

import app.media.model2.ResultConsumer
import app.session.state.Severity

/** The ad page's result consumer until its caller hands one in: the results are only logged. */
object ActionConsumer : ResultConsumer<Severity> {
    override fun accept(value: Severity) {
        android.util.Log.d("ItemFragment", "ad result $value")
    }
}

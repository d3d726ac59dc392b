package app.ads.loader2

import app.ads.loader.LogConsumer
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

/** The consumers a request gets when its caller gives none. */
internal object RequestConsumers {

    // Writes each event of the request to the log.
    @JvmField
    val defaultConsumer: ResultConsumer<TypedEvent<SessionRequest>> = LogConsumer
}

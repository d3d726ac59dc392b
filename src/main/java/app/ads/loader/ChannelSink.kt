package app.ads.loader

import app.ads.loader.display.AdPresenter
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

/**
 * The members of [ChannelBridge], a sink that loads nothing: it logs, answers requests through
 * the consumer and shows no ad.
 */
interface ChannelSink {

    fun logInfo(message: String)

    fun dispatch(
        channel: SessionRequest,
        modelClass: ListenerHost,
        consumer: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter?

    fun offerEvent(channel: SessionRequest, consumer: ResultConsumer<TypedEvent<SessionRequest>>): Boolean

    fun logWarning(message: String): Boolean

    fun clearLogs()

    fun priorityOf(key: String): Int

    fun resetLog()
}

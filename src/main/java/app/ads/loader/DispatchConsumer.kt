package app.ads.loader

import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

/** A consumer of the events of ad requests. */
typealias DispatchConsumer = ResultConsumer<TypedEvent<SessionRequest>>

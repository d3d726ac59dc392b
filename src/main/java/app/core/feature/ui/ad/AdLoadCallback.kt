package app.core.feature.ui.ad

import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

/** The ad request of a prompt's page: taken as the loader makes it, with nothing added. */
class AdLoadCallback : ResultConsumer<SessionRequest> {
    override fun accept(value: SessionRequest) {
    }
}

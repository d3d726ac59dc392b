package ad.sdk.events

import app.bootstrap.LogHelper
import app.media.model2.ResultConsumer
import app.session.state.Severity

/**
 * Takes the result of the update prompt's page and writes it to the log.
 */
object CacheClearConsumer : ResultConsumer<Severity> {
    override fun accept(value: Severity) {
        LogHelper.logInfo("UpdatePrompter", "update prompt: $value")
    }
}

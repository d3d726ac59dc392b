package app.media.result

import app.session.state.Severity

/** The outcome of an ad load as the app info page handles it: its [status] and the ad's [tag]. */
class ResultEvent(val status: Severity, val tag: String)

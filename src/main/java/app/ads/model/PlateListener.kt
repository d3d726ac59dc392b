package app.ads.model

import app.session.state.Severity

/** The states of a banner plate, as the loader reports them in a [TypedEvent]: shown (loaded) or closed. */
object PlateListener {
    @JvmField
    val Open: Severity = Severity.SUCCESS

    @JvmField
    val Close: Severity = Severity.CLOSED
}

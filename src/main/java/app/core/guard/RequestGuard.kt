package app.core.guard

import app.network.coroutine.SessionRepository

/**
 * Tells whether the app's requests are held back: while the remote config puts the app in audit (review) mode,
 * the steps that would reach out skip their follow-up.
 */
object RequestGuard {

    fun isRestricted(): Boolean = SessionRepository.instance.sessionCache.displayFlags?.isAuditEnabled == true
}

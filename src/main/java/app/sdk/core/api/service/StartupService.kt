package app.sdk.core.api.service

/**
 * A service started once the SDK start-up has run.
 */
interface StartupService {
    suspend fun start()
}

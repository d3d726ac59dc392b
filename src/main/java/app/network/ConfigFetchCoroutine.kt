/*
 * Suspends until ConfigApi's service returns the fetched config.
 */
package app.network

suspend fun configFetchCoroutine() =
    ConfigApi.service.fetchConfig()

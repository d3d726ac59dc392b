package app.network

/**
 * The Retrofit service that [RequestSigner] creates under its factory name; the code calls none of its requests.
 */
interface ServiceContract

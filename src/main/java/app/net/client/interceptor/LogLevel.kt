package app.net.client.interceptor

/** How much of a request and its response [LoggingInterceptor] writes. */
enum class LogLevel {
    NONE,
    BASIC,
    HEADERS,
    DETAILED
}

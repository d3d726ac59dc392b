package analytics.platform

/**
 * The analytics back-end an event is reported to.
 */
enum class AnalyticsPlatform {
    DEFAULT
}

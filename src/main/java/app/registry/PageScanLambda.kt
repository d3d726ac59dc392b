package app.registry

class PageScanLambda(
    private val rootHost: HandlerRegistry,
) {
    // Runs every registered handler in turn, waiting for each to finish.
    suspend operator fun invoke() {
        for (handler in rootHost.handlers().values) {
            // An exception from one handler skips all handlers after it.
            handler.handle(null)
        }
    }
}

package app.media.model.result

/** The outcome of an operation: its [status] and the [message] that goes with it. */
data class OperationResult(val status: Any?, val message: String? = null)

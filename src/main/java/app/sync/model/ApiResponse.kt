package app.sync.model

/**
 * A server reply: status code, message and the data it carries.
 */
data class ApiResponse<T>(
    var code: Int = 0,
    var message: String? = null,
    var data: T? = null
) {
    /** Whether the server answered with its success code (200). */
    fun isSuccess(): Boolean = !isFailure()

    /** Whether the server did not answer with its success code (200). */
    fun isFailure(): Boolean = code != 200

    /** Whether the answer holds (the server answered with its success code). */
    fun isActive(): Boolean = !isFailure()
}

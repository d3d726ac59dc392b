package app.sync.model

/**
 * A server reply: status code, message and the data it carries.
 */
data class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
)

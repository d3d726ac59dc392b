/*
 * Pairs an Int status with an optional message and nullable payload of type T.
 */
package app.media.model2

data class Resource<T>(
    var status: Int,
    var message: String? = null,
    var data: T? = null
) {
    // Status 0 means success
    val isSuccess: Boolean get() = status == 0

    companion object
}

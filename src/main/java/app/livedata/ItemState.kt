package app.livedata

import android.util.Log

/**
 * The outcome of a load: [Success] with its data, [ErrorState] with a message (and the data kept so far),
 * [EmptyOutcome] when the load found nothing. [data] is also read as [payload] / [item] / [address] / [source].
 */
sealed class ItemState<out T>(
    val status: Int,
    val data: T?,
    val message: String? = null,
    val error: Throwable? = null,
) {
    class Success<out T>(data: T) : ItemState<T>(STATUS_SUCCESS, data)

    class ErrorState<out T>(message: String?, data: T?, error: Throwable? = null) :
        ItemState<T>(STATUS_ERROR, data, message, error)

    class EmptyOutcome<out T>(data: T?) : ItemState<T>(STATUS_EMPTY, data)

    val payload: T? get() = data
    val item: T? get() = data
    val address: T? get() = data
    val source: T? get() = data

    /** A success that holds data. */
    val isValid: Boolean get() = isSuccess() && data != null

    fun isSuccess(): Boolean = status == STATUS_SUCCESS

    fun hasData(): Boolean = data != null

    fun isError(): Boolean = status == STATUS_ERROR

    fun isEmpty(): Boolean = status == STATUS_EMPTY

    /** A load still running (no outcome is made with this status yet). */
    fun isLoading(): Boolean = status == STATUS_LOADING

    /** A success that holds data, ready to be read. */
    fun isReady(): Boolean = isValid

    /** Reports a failed load (see [handleError]). */
    fun error() = handleError()

    fun handleError() {
        if (!isSuccess()) Log.w("ItemState", "load failed: status $status $message", error)
    }

    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_ERROR = 1
        const val STATUS_EMPTY = 2
        const val STATUS_LOADING = 3
    }
}

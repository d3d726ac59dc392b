package app.media.data.api.model

import app.media.data.api.model.state.LoadState

/** The outcome of a request: its [status], the [data] it brought and the [message] of a failure. */
data class Resource(
    val status: LoadState,
    val data: Any? = null,
    val message: String? = null
)

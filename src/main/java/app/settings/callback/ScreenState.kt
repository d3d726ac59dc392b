package app.settings.callback

import app.media.model2.ResultConsumer

data class ScreenState(
    val tag: String,
    val timeoutMillis: Long,
    val enabled: Boolean,
    val result: ResultConsumer<ValueCallback2<Boolean>>,
)

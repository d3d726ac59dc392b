/*
 * Logs a decoded message on error, then ends the fragment's flow.
 */
package app.animation.listeners

import com.owh.r.StringDecoder

import app.functions.Consumer2

import app.logging.LoggerProvider

class ErrorHandler(@JvmField val callback: LottieFragment) : Consumer2 {
    override fun onError(throwable: Any) {
        // Non-Throwable arguments throw ClassCastException here, skipping finishFlow.
        throwable as Throwable
        LoggerProvider.get().logger.log("", StringDecoder.decode(byteArrayOf(), 150), null)
        callback.finishFlow()
    }
}

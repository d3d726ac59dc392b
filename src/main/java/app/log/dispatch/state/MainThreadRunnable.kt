/*
 * Wraps a consumer as a Runnable that calls accept(true).
 */
package app.log.dispatch.state

import app.media.model2.ResultConsumer

class MainThreadRunnable(val consumer: ResultConsumer<Boolean>) : Runnable{

    override fun run() {
        consumer.accept(true)
    }
}

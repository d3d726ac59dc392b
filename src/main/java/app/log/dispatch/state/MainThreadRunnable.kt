package app.log.dispatch.state

import app.media.model2.ResultConsumer

class MainThreadRunnable(val consumer: ResultConsumer) : Runnable{

    override fun run() {
        consumer.accept(true)
    }
}

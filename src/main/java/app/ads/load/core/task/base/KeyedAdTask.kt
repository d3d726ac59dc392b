package app.ads.load.core.task.base

/** A task that an ad loaded earlier under its [resultKey] can serve without a new load. */
abstract class KeyedAdTask : AdTask() {
    abstract val resultKey: String
}

/*
 * Wraps an ActivityFinisher as a Runnable whose run calls finishActivity, once per run.
 */
package app.async.continuation

class CallbackRunnable(
    private val task: ActivityFinisher
) : Runnable {
    override fun run() {
        task.finishActivity()
    }
}

package app.callback2

import androidx.core.util.Consumer
import app.databinding6.CompletionListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs its [run] body at most once, on the first [onComplete] call, and hands result strings
 * to a [Consumer].
 */
abstract class OneShotTask(val out: Consumer<String>) : CompletionListener, Runnable {

  /** Delivers the result string to the downstream consumer. */
  open fun deliver(result: String) {
    out.accept(result)
  }

  val used = AtomicBoolean(true)

  override fun onComplete() {
    if (used.compareAndSet(true, false)) {
      run()
    }
  }

  /** Does nothing by default; subclasses may override it. */
  open fun onDone() {}
}

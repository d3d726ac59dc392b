package app.callback2

import androidx.core.util.Consumer

/**
 * Forwards every accepted string to [NetworkStateReceiver.dispatch].
 *
 * @param build target receiver to deliver [String] values to
 */
class ForwardingConsumer(val build: NetworkStateReceiver) : Consumer<String> {
  override fun accept(t: String) = build.dispatch(t)
}

/*
 * Turns an AdEvent into at most one state report per tracker flag. It ignores the consumed value,
 * picks the tracker flag for the event's ordinal, and forwards the event and key to
 * tracker.setState only when compareAndSet raises that flag from false. Unlisted ordinals, such as
 * 0, are dropped.
 */
package app.log.dispatch.state

import app.media.model2.ResultConsumer
import app.binder.handler.AdEvent

internal class StateDispatcher(
		@JvmField val state: AdEvent,
		@JvmField val tracker: AsyncAction,
		@JvmField val key: String
) : ResultConsumer<Any?> {

	override fun accept(value: Any?) {
		// 按枚举序号分发，除序号 6 外每个状态只上报一次
		when (state.ordinal) {
			1 -> {
				if (tracker.started
								.compareAndSet(false, true)
				) {
					tracker.setState(state, key)
				}
			}

			2 -> {
				if (tracker.running
								.compareAndSet(false, true)
				) {
					tracker.setState(state, key)
				}
			}
			// Ordinals 3 and 9 share the paused flag, so whichever arrives first is reported and
			// the other is dropped. Ordinals 5 and 10 share the finished flag in the same way.
			3, 9 -> {
				if (tracker.paused.compareAndSet(false, true)) {
					tracker.setState(state, key)
				}
			}
			4 -> {
				if (tracker.cancelled.compareAndSet(false, true)) {
					tracker.setState(state, key)
				}
			}
			5, 10 -> {
				if (tracker.finished.compareAndSet(false, true)) {
					tracker.setState(state, key)
				}
			}
			6 -> {
				tracker.failed
						.set(true)
				tracker.setState(state, key)
			}

			7 -> {
				if (tracker.resumed
								.compareAndSet(false, true)
				) {
					tracker.setState(state, key)
				}
			}
			8 -> {
				if (tracker.loaded
								.compareAndSet(false, true)
				) {
					tracker.setState(state, key)
				}
			}
			11 -> {
				if (tracker.destroyed
								.compareAndSet(false, true)
				) {
					tracker.setState(state, key)
				}
			}

			else -> {
			}
		}
	}
}

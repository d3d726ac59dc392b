/*
 * Maps Severity updates from a lifecycle Observer onto four overridable callbacks, chosen by
 * ordinal.
 */
package app.session.state

import androidx.lifecycle.Observer

open class StateObserver : Observer<Severity?> {
    /**
     * The base hooks throw through null!!, so a subclass must override every hook whose state it
     * may receive.
     */
    open fun onStopped() {
        throw null!!
    }

    open fun onCompleted() {
        throw null!!
    }

    open fun onPaused() {
        throw null!!
    }

    open fun onPlaying() {
        throw null!!
    }

    /**
     * Matching uses ordinals, so reordering the Severity constants changes which callback fires; a
     * null value does nothing.
     */
    override fun onChanged(value: Severity?) {
        if (value != null) {
            // Only the states at ordinals 3, 4, 6 and 7 trigger a callback.
            when (value.ordinal) {
                3 -> {
                    onPlaying()
                }

                4 -> {
                    onPaused()
                }

                6 -> {
                    onStopped()
                }

                7 -> {
                    onCompleted()
                }
            }
        }
    }
}

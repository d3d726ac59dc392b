/*
 * Keeps a shared list of TimerCallbacks that callers add to and remove from.
 */
package app.ui.timer

object ListenerRegistry {
    val listeners = ArrayList<TimerCallbacks>()
    
    fun register(callback: TimerCallbacks) {
        // The contains check means registering twice adds no duplicate.
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
    }
    
    fun unregister(callback: TimerCallbacks) {
        listeners.remove(callback)
    }
}

package app.init.callback

import app.fragment.strings.BaseFragment

/**
 * A registry of page factories by key, with the priority at which it is consulted.
 */
abstract class AbsCallbackWithMap {

    /** The page factories, by page key. */
    abstract fun getCallbacks(): Map<String, BaseFragment>

    /** Higher is consulted first. */
    abstract fun getPriority(): Int
}

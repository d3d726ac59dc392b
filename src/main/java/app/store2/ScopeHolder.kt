/*
 * Holds one lazily created MainScope, shared by everything that reads it.
 */
package app.store2

import kotlinx.coroutines.MainScope

object ScopeHolder {
    /**
     * 主线程Scope
     */
    val mainScope by lazy { MainScope() }
}

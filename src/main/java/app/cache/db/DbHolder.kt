/*
 * Keeps one lazily built DbHolder whose props give lazy database access.
 */
package app.cache.db

class DbHolder {
    companion object DbHolderProps {
        val instance by lazy { DbHolder() }
    }

    val props = LazyDbHolder();
}

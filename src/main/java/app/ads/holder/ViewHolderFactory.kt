/*
 * Wraps each given ViewGroup in a new ParentContainer on every call.
 */
package app.ads.holder

import android.view.ViewGroup

// 视图持有者工厂
object ViewHolderFactory {
    fun create(v: ViewGroup): ParentContainer {
        return ParentContainer(v)
    }
}

/*
 * Wraps a TabsPresenter in a no-argument function that builds a PageAdapter from its context's
 * support fragment manager.
 */
package app.tabs

import app.ui.pager.PageAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentManagerSupplier(@JvmField val host: TabsPresenter) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each call creates a fresh adapter rather than reusing one.
     */
    override fun invoke(): Any {
        // Get the Fragment Manager
        val fm = host.context.supportFragmentManager

        // Create the PageAdapter
        val adapter = PageAdapter(fm)

        return adapter
    }

}

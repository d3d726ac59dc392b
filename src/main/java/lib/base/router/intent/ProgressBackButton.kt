package lib.base.router.intent

import com.h.n.TabbedActivity
import java.util.concurrent.Callable

/**
 * The page the router goes back to: the app's main (tabbed) page.
 */
object ProgressBackButton : Callable<Class<*>> {
    override fun call(): Class<*> = TabbedActivity::class.java
}

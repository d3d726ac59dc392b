/*
 * A no-argument callback that passes its activity to RouteActivity.routeOrFinish when invoked.
 */
package app.search.filter

import com.example.util.RouteActivity

class ActivityResetAction(val activity: RouteActivity) : Function0<Unit> {
    override fun invoke() {
        RouteActivity.routeOrFinish(activity)
    }
}

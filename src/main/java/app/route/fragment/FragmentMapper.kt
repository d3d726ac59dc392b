/*
 * Rx map step that casts each item to Fragment and emits the router fragment service's
 * wrapFragment result.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import app.router.fragment.service.RouterFragmentService
import io.reactivex.rxjava3.functions.Function

class FragmentMapper(val handler: RouterFragmentService) : Function<Any, Any> {
    override fun apply(t: Any): Any = handler.wrapFragment(t as Fragment)
}

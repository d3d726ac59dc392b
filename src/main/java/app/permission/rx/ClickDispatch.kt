/*
 * Adapts an RxJava Consumer of Unit into a click on one fixed view, so each emission calls the
 * listener as if that view were clicked.
 */
package app.permission.rx

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

internal class ClickDispatch(
    private val listener: View.OnClickListener,
    private val view: View,
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        listener.onClick(view)
    }
}

/*
 * Adapts an RxJava Consumer of Unit to run a view function on one fixed view for each emission,
 * ignoring the emitted value.
 */
package app.permission.rx

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

internal class ViewFunctionConsumer(
    private val action: (View) -> Unit,
    private val view: View,
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        action.invoke(view)
    }
}

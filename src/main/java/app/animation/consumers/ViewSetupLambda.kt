/*
 * View callback that sends Severity.DEFAULT to the fragment's placeholder consumer, then finishes
 * the activity.
 */
package app.animation.consumers

import android.view.View
import app.session.state.Severity

class ViewSetupLambda(val presenter: ImagePreviewFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        presenter.placeholder.accept(Severity.DEFAULT)
        presenter.finishActivity()
    }
}

/*
 * Supplies the WorkManager constraints hook, which leaves the builder unchanged.
 */
package app.sdk.status

import androidx.core.util.Consumer
import androidx.work.Constraints

object ConstraintsConfigurer : Consumer<Constraints.Builder> {
    // Applies no constraints.
    override fun accept(form: Constraints.Builder) {}
}

package app.binding.generated

import androidx.work.Constraints
import androidx.work.NetworkType

/** Constraints of the periodic start-up work: it runs only with a network connection. */
object ScheduleCondition : (Constraints.Builder) -> Unit {
    override fun invoke(builder: Constraints.Builder) {
        builder.setRequiredNetworkType(NetworkType.CONNECTED)
    }
}

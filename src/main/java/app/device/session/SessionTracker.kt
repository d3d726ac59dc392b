package app.device.session

import app.binding.generated.LaunchRecord

/**
 * Counts the app's sessions: the launches [LaunchRecord] keeps.
 */
object SessionTracker {

    @JvmStatic
    fun sessionCount(): Int = LaunchRecord.load().count
}

package app.security.detect

import app.monitor.Rule
import app.probe.DeveloperModeDetector
import app.probe.RootDetector
import app.probe.SuspiciousAppDetector
import kotlinx.coroutines.runBlocking

/**
 * Runs the device rules (root, developer mode, suspicious apps). A rule that is hit runs its onComplete.
 * A rule that can't run (no command to run) counts as not hit.
 */
class DeviceCompromiseChecker private constructor() {

    /** When set, the login asks through the detail dialog instead of the agreement dialog. */
    @Volatile
    var isRemoteCheckDisabled: Boolean = false

    val rules: List<Rule> = listOf(RootDetector(), DeveloperModeDetector(), SuspiciousAppDetector())

    /** The rules that are hit, heaviest first. */
    fun hits(): List<Rule> = runBlocking {
        rules.filter { runCatching { it.check() }.getOrDefault(false) }
            .sortedByDescending { it.severity }
    }

    companion object {
        @JvmStatic
        val instance: DeviceCompromiseChecker by lazy { DeviceCompromiseChecker() }

        @JvmStatic
        fun isCompromised(): Boolean {
            val hits = instance.hits()
            hits.forEach { it.onComplete() }
            return hits.isNotEmpty()
        }
    }
}

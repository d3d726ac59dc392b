/*
 * Handles each message with one frame while the sweep animator is idle: every tenth frame it
 * samples system RAM, animates the level toward used percent, then recolors, advances the wave and
 * redraws.
 */
package app.animation

import android.app.ActivityManager
import android.os.Handler
import android.os.Message

internal class MemoryMonitorCallback(
    private val host: RingWallpaperService.RingEngine
) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        val animator = host.sweepAnimator
        // While the sweep animation runs, nothing is drawn or counted, yet the message is still
        // reported as handled.
        if (!animator.isRunning) {
            host.tickCount++
            if (host.tickCount >= 10) {
                host.tickCount = 0

                val memInfo = ActivityManager.MemoryInfo()
                (host.activityManagerLazy.value)
                    .getMemoryInfo(memInfo)

                val totalRam: Long = memInfo.totalMem
                val availableRam: Long = memInfo.availMem

                // Used percent: with 4000 total and 1000 available, 1000/4000*100 = 25, so usage
                // is 75.
                val usage: Int = 100 - (availableRam / (totalRam * 1.0f) * 100).toInt()

                host.getFadeAnimator().cancel()
                host.getFadeAnimator().setIntValues(
                    host.level,
                    usage
                )
                host.getFadeAnimator().start()
            }
            host.applyLevelColor(host.level)

            val step: Int = host.scaleToScreen(5f).toInt()
            host.waveOffset += step

            val currentPhase: Int = host.waveOffset
            val circleRadius: Float = host.circle.radius

            val waveWidth: Float = 4 * circleRadius
            // Wraps the phase every four radii, e.g. radius 100 gives width 400 and offset 402
            // becomes 2.
            if (currentPhase.toFloat() >= waveWidth) {
                host.waveOffset = (currentPhase.toFloat() - waveWidth).toInt()
            }

            host.drawFrame()

            if (!host.enabled) {
                host.stopDrawThread()
            }
        }
        return true
    }
}

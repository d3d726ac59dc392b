package app.animation

import com.owh.r.StringDecoder

// Posts a tick to the engine's handler every 100 ms until the draw thread is interrupted.
class PollingTask(
    private val host: RingWallpaperService.RingEngine
) : Runnable {

    override fun run() {
        while (true) {
            if (host.drawThread?.isInterrupted == true) {
                return
            }
            try {
                host.handler.sendEmptyMessage(1)
                Thread.sleep(100)
            } catch (ex: Exception) {
                host.logger.logDebug(
                    "",
                    StringDecoder.decode(byteArrayOf(), 105) + ex.printStackTrace()
                )
                return
            }
        }
    }
}

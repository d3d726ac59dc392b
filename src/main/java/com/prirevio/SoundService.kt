package com.prirevio

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Keeps the app running while the weather is read aloud: started when speech starts, stopped when it ends.
 * [stopPlayback] asks a running service to stop itself.
 */
class SoundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP_PLAYBACK) {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_STOP_PLAYBACK = "com.prirevio.SoundService.STOP_PLAYBACK"

        @JvmStatic
        fun startService(context: Context) {
            context.startService(Intent(context, SoundService::class.java))
        }

        @JvmStatic
        fun stopService(context: Context) {
            context.stopService(Intent(context, SoundService::class.java))
        }

        @JvmStatic
        fun stopPlayback(context: Context) {
            context.startService(Intent(context, SoundService::class.java).setAction(ACTION_STOP_PLAYBACK))
        }
    }
}

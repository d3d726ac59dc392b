/*
 * Reads and sets the music stream volume and reports changes as a percentage through
 * onVolumeChanged. As a lifecycle observer it registers a content observer on system settings in
 * onStart and unregisters it in onDestroy, so callbacks arrive between those events. setVolume
 * takes a fraction of maxVolume, and incrementVolume builds that fraction from the current level
 * plus one step.
 */
package app.audio.util

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.owh.r.StringDecoder

import app.logging.Logger
import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringCipher

import kotlin.math.roundToInt

class VolumeObserver(val context: Context) : DefaultLifecycleObserver {
    companion object {
        const val MIN_VOLUME = 0
    }

    private val audioManager: AudioManager = context.getSystemService(StringCipher.decode(byteArrayOf(), 156)) as AudioManager
    /**
     * Read once at construction; every percentage and fraction here is relative to this value.
     */
    val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * Lazy so one instance is created on first use and the same object is both registered and
     * unregistered.
     */
    private val observer: VolumeChangeObserver by lazy { VolumeChangeObserver() }

    /**
     * Defaults to a no-op so onChange can call it before a listener is set.
     */
    var onVolumeChanged: (volume: Int) -> Unit = {}

    fun setVolume(progress: Float) {
        // With maxVolume 15 and progress 0.5, 7.5 rounds to level 8.
        val valueToBeSet = (maxVolume * progress).roundToInt()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,valueToBeSet,AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)

        Logger.log(StringCipher.decode(byteArrayOf(), 251), StringCipher.decode(byteArrayOf(), 76) + maxVolume +
                StringDecoder.decode(byteArrayOf(), 104) + maxVolume * progress +
                StringDecoder.decode(byteArrayOf(), 231) + valueToBeSet)
    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Descendant notification is on, so a change to any system setting, not only volume,
        // triggers onChange.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            observer
        )

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        context.contentResolver.unregisterContentObserver(observer)

    }

    /** Raises the music volume by one step, up to [maxVolume]. */
    fun incrementVolume() = setVolume(minOf(getVolume() + 1, maxVolume).toFloat() / maxVolume)

    /**
     * Returns the raw stream level, not the percentage sent to onVolumeChanged.
     */
    fun getVolume() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Inner, so it reads the enclosing audioManager and maxVolume; the main-looper handler
     * delivers onChange on the main thread.
     */
    inner class VolumeChangeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val currentVolume: Float = getVolume().toFloat()
            // Level 7 of 15 gives 46.67, which rounds to 47 for the listener.
            val value: Float = (currentVolume / maxVolume) * 100
            onVolumeChanged(value.roundToInt())

            val tag = StringCipher.decode(byteArrayOf(), 81)
            val builder = StringBuilder()
            StringAppender.appendDecodedWithFlag(byteArrayOf(), 173, builder, selfChange)
            // The logged volume is a second getVolume call, read separately from currentVolume.
            Logger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 74)).append(maxVolume)
                    .append(StringDecoder.decode(byteArrayOf(), 68))
                    .append(getVolume())
                    .append(StringDecoder.decode(byteArrayOf(), 35)).append(value).toString())
        }
    }


}

package app.animation

import android.content.Intent
import android.graphics.Color
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.owh.r.StringDecoder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The ring live wallpaper: the system creates the service and asks it for its engine; the app switches the ring
 * on and off with a local broadcast (its action and extra are hidden strings, "" here), which the engine keeps
 * and stores.
 */
@RunWith(RobolectricTestRunner::class)
class RingWallpaperServiceTest {

    private fun engine(): Pair<RingWallpaperService, RingWallpaperService.RingEngine> {
        val service = Robolectric.buildService(RingWallpaperService::class.java).create().get()
        service.onCreateEngine()
        val engine = service.engine
        assertNotNull(engine)
        return service to engine!!
    }

    @Test
    fun theAppsBroadcastSwitchesTheRingOff() {
        val (service, engine) = engine()
        assertTrue(engine.enabled)

        val hidden = StringDecoder.decode(byteArrayOf(), 16)
        LocalBroadcastManager.getInstance(service)
            .sendBroadcastSync(Intent(hidden).putExtra(StringDecoder.decode(byteArrayOf(), 39), false))

        assertFalse(engine.enabled)
        assertFalse(MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), 168)).getBoolean("", true))
    }

    @Test
    fun theRingsColourFollowsTheLevelBand() {
        val (_, engine) = engine()
        engine.applyLevelColor(30)
        assertEquals(Color.argb(255, 109, 208, 37), engine.ringPaint.color)
        engine.applyLevelColor(95)
        assertEquals(Color.argb(255, 245, 79, 57), engine.ringPaint.color)
        assertEquals(Color.argb(128, 245, 79, 57), engine.ringGlowPaint.color)
    }

    @Test
    fun aTapCountsOnlyInsideTheRing() {
        val circle = RingWallpaperService.Circle(100f, 100f, 50f)
        assertTrue(circle.contains(120f, 130f))
        assertFalse(circle.contains(151f, 100f))
    }
}

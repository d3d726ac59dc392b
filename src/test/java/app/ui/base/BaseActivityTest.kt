package app.ui.base

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules every screen rests on: access is checked before the views are built, and release runs once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    open class Screen : BaseActivity() {
        var built = 0
        var released = 0
        override fun initViews() {
            built++
        }
        override fun release() {
            released++
        }
    }

    class ClosedScreen : Screen() {
        override fun checkAccess() = false
    }

    @Test
    fun buildsItsViewsWhenAccessIsGrantedAndReleasesOnceOnFinish() {
        val controller = Robolectric.buildActivity(Screen::class.java).setup()
        val screen = controller.get()
        assertEquals(1, screen.built)
        screen.finish()
        controller.pause().stop().destroy()
        assertEquals(1, screen.released)
    }

    @Test
    fun finishesWithoutViewsWhenAccessIsRefused() {
        val screen = Robolectric.buildActivity(ClosedScreen::class.java).create().get()
        assertTrue(screen.isFinishing)
        assertEquals(0, screen.built)
    }
}

package com.example.database

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The immersive screen shows the page its route names under a toolbar; with no route it has nothing to show. */
@RunWith(RobolectricTestRunner::class)
class ImmersiveActivityTest {

    @Test
    fun withoutARouteTheScreenCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImmersiveActivity::class.java)
        val activity = Robolectric.buildActivity(ImmersiveActivity::class.java, intent).setup().get()

        // its layout is bound: the page container is where the routed page would go
        assertEquals(activity.binding.container.id, activity.containerViewId)
        activity.title = "Files"
        assertEquals("Files", activity.binding.toolbarLayout.toolbar.title)
        assertTrue(activity.isFinishing)
    }
}

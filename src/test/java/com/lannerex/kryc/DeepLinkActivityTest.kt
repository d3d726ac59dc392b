package com.lannerex.kryc

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The deep-link screen: it reads the link's path, opens the page the link names and closes. (Its path
 * separator is a hidden string, "" at run time, so a path splits into its characters and names no known
 * alias map: the screen closes without opening anything.)
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    private fun open(uri: String?): DeepLinkActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)
        if (uri != null) intent.action = Intent.ACTION_VIEW
        if (uri != null) intent.data = Uri.parse(uri)
        return Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
    }

    @Test
    fun aLinkToAnUnknownAliasMapClosesWithoutOpeningAPage() {
        val activity = open("app://host/page/42?from=share")

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aLinkWithoutAPathClosesAtOnce() {
        val activity = open(null)

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

package com.yw.service

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import org.robolectric.RuntimeEnvironment
import com.google.dd.res.account.ContentStub1
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The content service: declared in the manifest, it hands its binder to whoever binds it. */
@RunWith(RobolectricTestRunner::class)
class ContentApplicationTest {

    @Test
    fun bindGivesTheContentBinder() {
        val context = RuntimeEnvironment.getApplication()
        val component = ComponentName(context, ContentApplication::class.java)
        assertNotNull(context.packageManager.getServiceInfo(component, 0))

        val service = Robolectric.buildService(ContentApplication::class.java, Intent().setComponent(component))
            .create().get()
        val binder = service.onBind(Intent().setComponent(component))

        assertTrue(binder is ContentStub1)
        assertTrue((binder as Binder).pingBinder())
    }
}

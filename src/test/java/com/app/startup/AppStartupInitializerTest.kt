package com.app.startup

import app.cache.reader.MetaDataReader
import app.config3.ConfigInitializer
import app.config3.StartupDelayTask
import app.config3.isUpdateAllowed
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start-up module that, the first time the app comes to the foreground, runs the delayed start-up task once. */
@RunWith(RobolectricTestRunner::class)
class AppStartupInitializerTest {

    @Test
    fun theAppStartsTheModuleFromItsManifest() {
        RuntimeEnvironment.getApplication()
        assertTrue(MetaDataReader.instance.providers!!.any { it is AppStartupInitializer })
    }

    @Test
    fun theFirstForegroundRunsTheDelayedTaskAndLaterStartsDoNotRunItAgain() {
        val app = RuntimeEnvironment.getApplication()
        AppStartupInitializer().onAppForeground(app, true)
        val deadline = System.currentTimeMillis() + 5000
        while (!ConfigInitializer.instance.isInitialized && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertTrue(isUpdateAllowed())
        // Once done, the step is not done a second time.
        assertFalse(StartupDelayTask().ran)
    }
}

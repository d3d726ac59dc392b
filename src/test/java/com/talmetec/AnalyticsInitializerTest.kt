package com.talmetec

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start-up task that sets up the log files. Outside the main process it does nothing; in it, it first builds
 * the log printer, which loads its native libraries by hidden names ("" here), and stops there.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsInitializerTest {

    @Test
    fun theTaskStopsAtThePrintersHiddenLibraryNames() {
        val app: Application = RuntimeEnvironment.getApplication()
        val task = AnalyticsInitializer()

        task.onAppCreateWithContext(app, app, false)

        val stop = runCatching { task.onAppCreateWithContext(app, app, true) }.exceptionOrNull()
        assertTrue(stop is UnsatisfiedLinkError)
    }
}

package app.coroutine.delay

import app.appinfo.model.AppInfo
import app.appinfo.model.CardContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The list card's clean step deletes the files of the loaded items. The colour of its result text is a hidden
 * string (empty here), so the step stops there, after the files are gone.
 */
@RunWith(RobolectricTestRunner::class)
class ExportSuspendLambdaTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theCleanStepDeletesTheItemsFilesAndSkipsMissingOnes() {
        val apk = folder.newFile("a.apk")
        val owner = object : DataLoader() {
            override val items = listOf(
                AppInfo("a", "com.a", "1", 0L, null, 10L, apk.path),
                AppInfo("b", "com.b", "1", 0L, null, 20L, folder.root.path + "/missing.apk")
            )
            override fun createNavigator() = CardContent(0, "", "", "", "", "", "", "", "")
        }

        val stopped = runCatching { runBlocking { ExportSuspendLambda(owner).invoke(this) } }.exceptionOrNull()

        assertFalse(apk.exists())
        // Color.parseColor of the empty colour string
        assertTrue(stopped is IndexOutOfBoundsException)
    }
}

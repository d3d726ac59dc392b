package app.permission.rx

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.media.model2.ResultConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A permission screen's result: "OK" answers true at once; any other result asks once more on the
 * permission steps' sheet, whose answer is handed on.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityResultCallbackTest {

    @Test
    fun okResultAnswersTrue() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        ActivityResultCallback(ResultConsumer { answers.add(it) }, activity).invoke(Activity.RESULT_OK)
        assertEquals(listOf(true), answers)
    }

    @Test
    fun cancelledResultAsksAgainAndHandsOnTheAnswer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        ActivityResultCallback(ResultConsumer { answers.add(it) }, activity).invoke(Activity.RESULT_CANCELED)
        assertTrue(answers.isEmpty())

        val sheet = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(sheet.isShowing)
        sheet.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false), answers)
    }
}

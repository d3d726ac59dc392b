package app.click.actions

import android.view.LayoutInflater
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import android.toolbox.app.R
import app.ui.binding3.SearchFormImpl
import com.lannerex.registry.IntCallbackHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The search form's submit button hands the typed text on (code 1) only when it is not blank;
 * a blank field gets a message instead.
 */
@RunWith(RobolectricTestRunner::class)
class SearchSubmitListenerTest {

    private val codes = mutableListOf<Int>()

    private fun submit(text: String) {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.search_form, null) as LinearLayout
        val form = SearchFormImpl(null, root)
        form.input.setText(text)
        SearchSubmitListener(form, IntCallbackHolder { codes.add(it) }).onClick(root)
    }

    @Test
    fun textIsSubmitted() {
        submit("weather")
        assertEquals(listOf(1), codes)
    }

    @Test
    fun blankFieldShowsMessageOnly() {
        submit("   ")
        assertTrue(codes.isEmpty())
        assertEquals(1, ShadowToast.shownToastCount())
    }
}

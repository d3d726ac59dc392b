package app.callback

import androidx.recyclerview.widget.AsyncListDiffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The diffing list adapter (as the history page makes it) hears its differ's list changes through its listener. */
@RunWith(RobolectricTestRunner::class)
class DiffListAdapterTest {

    @Test
    fun theDifferCallsTheAdaptersListListener() {
        val adapter = DiffListAdapter()
        val listeners = AsyncListDiffer::class.java.getDeclaredField("mListeners")
            .also { it.isAccessible = true }.get(adapter.differ) as List<*>
        assertEquals(listOf(adapter.listListener), listeners)
    }
}

package app.feature.main.ui.home.card.action.appfilter

import app.appinfo.model.CardContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app filter's scan: with no package archive on the storage, the card's list becomes empty. The count's
 * colour is a hidden string (empty here), so the scan stops when it parses it, before the card's summary is set.
 */
@RunWith(RobolectricTestRunner::class)
class ActionDialogTest {

    private class AppCard : DataLoader() {
        override fun createNavigator() = CardContent(1, "", "", "", "", "", "", "", "")
    }

    @Test
    fun scanWithNoArchivesLeavesAnEmptyList() {
        val card = AppCard()
        assertNull(card.getAppList())

        assertThrows(StringIndexOutOfBoundsException::class.java) { ActionDialog(card).run() }

        assertEquals(emptyList<Any>(), card.getAppList())
        assertEquals("", card.resolveTarget().author.toString())
    }
}

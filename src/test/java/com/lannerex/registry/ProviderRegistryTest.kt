package com.lannerex.registry

import app.ad.config.ExtraParams
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import app.fragment.state.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The registry maps page keys to page factories. Its keys are hidden strings, all "" here, so the last
 * factory listed (the state page) is the one the key leads to; opening it sets up the pager host.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderRegistryTest {

    @Test
    fun theKeyLeadsToTheLastListedPageWhichSetsUpTheHost() {
        val registry = ProviderRegistry()
        val pages = registry.callbacks
        assertEquals(0, registry.priority)
        assertEquals(setOf(""), pages.keys)
        val page = pages.getValue("")
        assertTrue(page is FragmentFactory)

        val host = PagerHost()
        val tab = TabState(TabKind("state"), "State", "", true, ExtraParams("", "", emptyList(), ""))
        assertNull(page.open(host, tab))
        assertTrue(host.hidden)
        assertFalse(host.scrollable)
    }
}

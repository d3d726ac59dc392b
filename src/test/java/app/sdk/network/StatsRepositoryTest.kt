package app.sdk.network

import app.cache.data.PrefsStore
import app.sdk.network.model.DangerItem
import app.sdk.network.model.RiskConfig
import app.sdk.network.model.ScanConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The risk score: the quick-start list and the server's scan list merged, then summed. */
@RunWith(RobolectricTestRunner::class)
class StatsRepositoryTest {

    // The app's store outlives a test; another test may have left a number under the (hidden, empty) config key.
    @Before
    fun clearStore() {
        PrefsStore.getPrefs().edit().clear().commit()
    }

    @Test
    fun scanListOverridesQuickStartScoresAndTheTotalIsSummed() {
        val quickStart = RiskConfig(
            score = "0",
            dangerList = mutableListOf(DangerItem("root", "30"), DangerItem("root", "50"), DangerItem("vpn", "10"))
        )
        val scan = ScanConfig(items = mutableListOf(DangerItem("vpn", "20"), DangerItem("debug", "x")))

        val merged = StatsRepository.mergeStats(scan, quickStart)

        val scores = merged.dangerList.associate { it.key to it.score }
        assertEquals(mapOf("root" to "50", "vpn" to "20", "debug" to "0"), scores)
        assertEquals("70", merged.score)
        assertTrue(merged.hasOnlineCfg)
    }

    @Test
    fun withoutAnyListTheScoreIsZeroAndNoServerConfigIsMarked() {
        val merged = StatsRepository.mergeStats(null, null)

        assertEquals("0", merged.score)
        assertTrue(merged.dangerList.isEmpty())
        assertFalse(merged.hasOnlineCfg)
    }
}

package app.sdk.core.config.remote.repository.impl

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The config repository: the fixed delay ranks it answers without a request, and the failed answers it gives when
 * the server can't be reached (the server's address is a hidden string, empty here, so no request leaves the test).
 * The last sync time is not tested: the cache's database name is a hidden string, so the cache can't open.
 */
@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {

    private val repository = ApiRepository()

    @Test
    fun delayRanksAreFixedWithoutARequest() = runBlocking {
        val response = repository.fetchDsrCounter()

        assertEquals(200, response.code)
        val delays = response.data!!.delayRank!!.map { it.delay }
        val hour = TimeUnit.HOURS.toSeconds(1)
        assertEquals(listOf(hour, 12 * hour, 24 * hour, 48 * hour).map { it.toString() }, delays.drop(1))
    }

    @Test
    fun unreachableServerGivesAFailedAnswer() = runBlocking {
        val versions = repository.getAppVersions()
        val status = repository.getActiveStatus()

        assertEquals(-1, versions.code)
        assertNull(versions.data)
        assertEquals(-1, status.code)
        assertNull(status.data)
    }
}

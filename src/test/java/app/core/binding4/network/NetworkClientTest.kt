package app.core.binding4.network

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {

    @Test
    fun clientsShareTheDispatcherAndCacheLogBodiesAndTakeTheCallersSetUp() {
        val extra = Interceptor { chain -> chain.proceed(chain.request()) }

        val client = NetworkClient.createClient { it.addInterceptor(extra) }

        assertSame(NetworkClient.dispatcher, client.dispatcher())
        assertSame(client.cache(), NetworkClient.createClient(null).cache())
        val logging = client.interceptors().filterIsInstance<HttpLoggingInterceptor>().single()
        assertEquals(HttpLoggingInterceptor.Level.BODY, logging.level)
        assertSame(extra, client.interceptors().last())
        assertTrue(client.interceptors().first() is NetworkClient.HeaderInterceptor)
    }

    @Test
    fun anAnswerWithoutTheEncodedFieldIsLeftAsItIs() {
        assertEquals("", NetworkClient.expandEncodedJson(""))
        assertEquals("{\"code\":0}", NetworkClient.expandEncodedJson("{\"code\":0}"))
    }
}

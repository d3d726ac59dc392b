package app.core.network.session.callbacks

import android.os.Looper
import app.geo.model.address.HeaderModel
import app.geo.model.address.RealtimeEnvelope
import app.livedata.ItemState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The weather loads of [SearchRepository]: each reads its cached row first, else asks the weather service; the
 * answers are checked before they reach the live data the screens observe.
 */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {

    @Test
    fun aLoadEndsInAnErrorWhenTheCacheCannotBeOpened() {
        // The cache database's name is a hidden string (empty at run time): the load stops at the cache read.
        val load = SearchRepository.loadDataGroup("120.15", "30.27", "hz").test()
        load.await(5, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        load.assertNoValues()
        load.assertError(IllegalArgumentException::class.java)
    }

    @Test
    fun aRealtimeAnswerThatIsNotOkIsRejected() {
        val type = object : TypeToken<RealtimeEnvelope<HeaderModel>>() {}.type
        val answer: RealtimeEnvelope<HeaderModel> =
            Gson().fromJson("""{"api_status":"failed","result":{"realtime":{"status":"failed"}}}""", type)
        val error = runCatching { RealtimeResultMapper.apply(answer) }.exceptionOrNull()
        assertTrue(error is RuntimeException)
    }

    @Test
    fun aFetchedRealtimeAnswerReachesTheScreensLiveData() {
        val header = Gson().fromJson("""{"status":"ok"}""", HeaderModel::class.java)
        QueryConsumer("").accept(header)
        val state = SearchRepository.headerModelLiveData.value
        assertTrue(state is ItemState.Success)
        assertSame(header, state!!.data)
        assertNotNull(LiveDataHolder.tertiary.value)
    }
}

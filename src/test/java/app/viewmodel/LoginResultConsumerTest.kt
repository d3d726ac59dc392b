package app.viewmodel

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.loader.AdLoader
import app.ads.loader.ListenerHost
import app.ads.loader.MessageSink
import app.ads.loader.MessageSinkImpl
import app.ads.model.TypedEvent
import app.ads.nativetemplate.ScaledNativeAdView
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest
import app.session.state.Severity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The card screens' banner: its request carries the ad view and the tool id/type of the screen's settings, and once
 * the load succeeds the screen's consumer gets the answer and the model tells whether an ad of its key is ready.
 */
@RunWith(RobolectricTestRunner::class)
class LoginResultConsumerTest {

    private val requests = mutableListOf<SessionRequest>()

    @After
    fun restoreTheLoader() = AdLoader.getInstance().setDelegate(null)

    @Test
    fun aLoadedBannerTellsWhetherItsAdIsReady() {
        val router = AdLoader.getInstance().get() as MessageSink
        AdLoader.getInstance().setDelegate(object : MessageSink by router {
            override fun requestCount(adKey: String) = 1
            override fun showAd(
                session: SessionRequest, anchor: ListenerHost, callback: ResultConsumer<TypedEvent<SessionRequest>>
            ) = MessageSinkImpl.NoAdPresenter.also { requests.add(session); callback.accept(TypedEvent(session, Severity.SUCCESS, "")) }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ListViewModel()
        viewModel.repository.toolType = "cleaner"
        val adView = ScaledNativeAdView(1f)
        val answers = mutableListOf<Severity>()

        viewModel.loadBanner(activity, FrameLayout(activity), adView, ResultConsumer { answers.add(it.listener) })

        assertSame(adView, requests.single().fallback)
        assertEquals(true, requests.single().params?.containsValue("cleaner"))
        assertEquals(listOf(Severity.SUCCESS), answers)
        assertEquals(true, viewModel.loading.value?.data)
    }
}

package app.ads.load.task

import app.binder.handler.AdEvent
import app.media.model2.ResultConsumer
import app.session.state.Descriptor
import app.session.state.SessionRequest
import app.session.state.Severity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request router's load of a slot: when the load completes, the caller is told whether an ad stands ready. */
@RunWith(RobolectricTestRunner::class)
class AdLoadTaskTest {

    @Test
    fun aCompletedLoadWithNoReadyAdIsReportedAsAFailure() {
        val results = mutableListOf<Severity>()
        val task = AdLoadTask(SessionRequest("slot"), Descriptor("slot", "", ""), ResultConsumer { results.add(it.listener) })

        task.updateState(AdEvent.COMPLETED, "")

        assertEquals(listOf(Severity.ERROR), results)
    }
}

package app.viewmodel

import app.ads.model.TypedEvent
import app.session.state.Severity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The banner load's result consumer: once the load answers with success it tells the screen whether an ad of its
 * key is ready (none is cached here); other answers leave the screen's load result alone.
 */
@RunWith(RobolectricTestRunner::class)
class LoginResultConsumerTest {

    @Test
    fun reportsWhetherTheAdIsReadyOnceTheLoadSucceeds() {
        val viewModel = ListViewModel()
        val consumer = LoginResultConsumer(viewModel, "h160_no_such_slot")

        consumer.accept(TypedEvent(Unit, Severity.NO_FILL, ""))
        assertNull(viewModel.loadResult.value)

        consumer.accept(TypedEvent(Unit, Severity.SUCCESS, ""))
        assertEquals(false, viewModel.loadResult.value?.success)
        assertEquals(0, viewModel.loadResult.value?.code)
    }
}

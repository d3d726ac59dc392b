package app.viewmodel

import app.media.events.NotificationLevel
import app.media.events.TaggedFuture
import app.media.model2.ResultConsumer
import app.media.source.events.MediaEvent
import app.media.source.events.type.MediaEventType
import app.media.source.manager.TagRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consumers of the card screens' view models: what they report and forward. */
@RunWith(RobolectricTestRunner::class)
class ViewModelConsumersTest {

    @Test
    fun completedEventOfKnownTagReportsSuccess() {
        val vm = ListViewModel()
        val tag = "tag-" + System.nanoTime()
        TagRegistry.getInstance().register(tag)

        AdItem(vm, tag).accept(MediaEvent(MediaEventType.STARTED, tag))
        assertNull(vm.loadResult.value)

        AdItem(vm, tag).accept(MediaEvent(MediaEventType.COMPLETED, tag))
        assertTrue(vm.loadResult.value!!.success)
    }

    @Test
    fun notificationStepIsForwardedToTheSink() {
        val levels = mutableListOf<NotificationLevel>()
        val map = ActionSwitchMap(EventViewModel(), "label", ResultConsumer { levels.add(it) })

        map.accept(TaggedFuture("t", NotificationLevel.CLICKED))
        map.accept(TaggedFuture("t", NotificationLevel.NONE))

        assertEquals(listOf(NotificationLevel.CLICKED, NotificationLevel.NONE), levels)
    }
}

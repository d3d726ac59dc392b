package app.filter.list.model

import android.os.Looper
import app.core.network.session.callbacks.LocationRepository
import app.geo.model.address.GeoAddress
import app.geo.model.result.PoiBrief
import app.livedata.ItemState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search screen's area list: each area the lookup returns is marked selected when one of the places the user
 * keeps lies in it (its name is part of the place's name).
 */
@RunWith(RobolectricTestRunner::class)
class FilterFlowJobTest {

    private val beijing = PoiBrief("110000", "010", "Beijing", "1", "", 1)
    private val shanghai = PoiBrief("310000", "021", "Shanghai", "2", "", 1)

    @After
    fun clearPlaces() {
        LocationRepository.itemList.value = ItemState.Success(emptyList())
    }

    private fun pagesFor(vararg areas: PoiBrief): List<Pair<String, Boolean>> {
        val model = SearchViewModel()
        runBlocking { FilterFlowJob.run(flowOf(ItemState.Success(areas.toList())), model) }
        shadowOf(Looper.getMainLooper()).idle()
        return model.pages.value!!.map { it.source.addressName to it.selected }
    }

    @Test
    fun areaOfAKeptPlaceIsSelected() {
        val kept = GeoAddress().apply { cityName = "Haidian, Beijing" }
        LocationRepository.itemList.value = ItemState.Success(listOf(kept))

        assertEquals(listOf("Beijing" to true, "Shanghai" to false), pagesFor(beijing, shanghai))
    }

    @Test
    fun placesNotLoadedSelectNothing() {
        LocationRepository.itemList.value = ItemState.ErrorState("", null)

        assertEquals(listOf("Beijing" to false), pagesFor(beijing))
    }
}

package app.camera.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.home.torch.TorchController
import app.reward.item.list.RewardItem
import app.ui.binding3.CameraFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The camera grid: its view model loads the tool tiles into the grid's adapter (its toolbar set-up stops at
 * the camera service's hidden name); tapping a tile toggles its selection.
 */
@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {

    private fun waitForLoad(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsTheToolTilesIntoItsGridAndStopsAtTheHiddenCameraServiceName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CameraFragment()
        // initView asks for the camera service under a hidden (empty) name: no service, so it stops there.
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        assertTrue(stop is NullPointerException)
        assertFalse(TorchController.torchOn)

        val binding = fragment.mBinding as CameraFragmentBinding

        waitForLoad { fragment.adapter.items.isNotEmpty() }
        val tiles = fragment.adapter.items.map { it as RewardItem }
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tiles.map { it.type })
        assertEquals("Torch", tiles[4].getTypeLabel())
        assertTrue(binding.recyclerView.adapter === fragment.adapter)
        assertEquals(8, fragment.adapter.itemCount)
    }

    @Test
    fun tappingATileTogglesItsSelection() {
        val model = ItemListViewModel(app.reward.item.DefaultItemSource())
        val tile = RewardItem(311, "Flash")
        val adapter = app.adapter.delegate.ItemAdapter(listOf(tile))
        model.toggleSelection(adapter, 0, tile)
        assertEquals(true, tile.selected)
        model.toggleSelection(adapter, 0, tile)
        assertEquals(false, tile.selected)
    }
}

package app.camera.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.reward.item.list.RewardItem
import app.ui.binding3.CameraFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The picker grid shares the camera grid's view model (one per activity, from [PickerViewModelFactory]):
 * its observer puts the loaded tiles into the picker's own adapter.
 */
@RunWith(RobolectricTestRunner::class)
class PickerFragmentTest {

    @Test
    fun putsTheLoadedTilesIntoThePickerGrid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PickerFragment()
        // Like the camera grid, its set-up stops at the camera service's hidden (empty) name.
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        assertTrue(stop is NullPointerException)

        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.getAdapter().items.isNotEmpty()) return@repeat
            Thread.sleep(20)
        }
        val binding = fragment.mBinding as CameraFragmentBinding
        assertTrue(binding.recycler.adapter === fragment.getAdapter())
        assertEquals(8, fragment.getAdapter().itemCount)
        assertEquals("Camera", (fragment.getAdapter().items[1] as RewardItem).getTypeLabel())
    }

    @Test(expected = IllegalArgumentException::class)
    fun factoryRejectsAnotherViewModel() {
        PickerViewModelFactory().create(OtherModel::class.java)
    }

    class OtherModel : ViewModel()
}

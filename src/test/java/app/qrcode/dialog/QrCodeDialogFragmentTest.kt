package app.qrcode.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.core.network.session.callbacks.LocationRepository
import app.filter.list.model.StateViewModel
import app.filter.list.model.ViewModelFactory
import app.geo.model.address.GeoAddress
import app.weather.data.WeatherDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The share dialog of the weather header, shown the way ModeFragment shows it. The code in the QR image is
 * a hidden string (empty here), and the QR writer rejects empty contents, so the dialog stops there.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeDialogFragmentTest {

    @Test
    fun theDialogStopsOnTheHiddenQrContent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LocationRepository.publishItem(GeoAddress().apply { name = "Xuhui"; formattedAddress = "Xuhui, Shanghai" })
        val dialog = QrCodeDialogFragment(WeatherDetail(humidity = "40%"))
        val stop = runCatching {
            dialog.show(activity.supportFragmentManager, "qr")
            shadowOf(Looper.getMainLooper()).idle()
        }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException)
        assertEquals("Found empty contents", stop!!.message)
        assertEquals(android.resources.bundle.R.style.wyc, dialog.theme)
    }

    @Test
    fun theDialogsViewModelFactoryRefusesAnUnknownModel() {
        class OtherModel : ViewModel()
        assertTrue(ViewModelFactory().create(StateViewModel::class.java) is StateViewModel)
        val refused = runCatching { ViewModelFactory().create(OtherModel::class.java) }.exceptionOrNull()
        assertTrue(refused is IllegalArgumentException)
    }
}

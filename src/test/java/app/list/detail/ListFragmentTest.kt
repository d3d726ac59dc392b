package app.list.detail

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cache.parcel.StringPair
import app.ui.binding3.ListFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The plain list screen shows the name/value pairs it is given in its arguments, one title row each. */
@RunWith(RobolectricTestRunner::class)
class ListFragmentTest {

    private fun show(arguments: Bundle?): ListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = ListFragment().apply { this.arguments = arguments }
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun showsTheGivenPairs() {
        // The argument key is a hidden string: empty at run time.
        val fragment = show(Bundle().apply {
            putParcelableArrayList("", arrayListOf(StringPair("os", "Android"), StringPair("abi", "arm64")))
        })
        val list = (fragment.mBinding as ListFragmentBinding).recyclerView
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Android", (list.getChildAt(0) as TextView).text.toString())
        assertEquals("arm64", (list.getChildAt(1) as TextView).text.toString())
    }

    @Test(expected = IllegalArgumentException::class)
    fun theFactoryRefusesOtherViewModels() {
        ViewModelFactory().create(app.viewmodel.ListViewModel::class.java)
    }

    @Test
    fun withoutArgumentsTheListStaysEmpty() {
        val fragment = show(null)
        assertEquals(null, (fragment.mBinding as ListFragmentBinding).recyclerView.adapter)
    }
}

package app.ui.home

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.scan.databinding.ScanBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The plain home page inflates its layout through its own binding and shows the binding's root. */
@RunWith(RobolectricTestRunner::class)
class ViewBinderFactoryTest {

    @Test
    fun showsTheScanLayoutThroughItsBinding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = ViewBinderFactory()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()

        assertTrue(fragment.binding is ScanBinding)
        assertSame(fragment.binding.root, fragment.requireView())
        assertSame(container, fragment.requireView().parent)
    }
}

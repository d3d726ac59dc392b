package app.core.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.ui.binding3.LayoutBinding51
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The second half (layout codes 51 to 100) of the app's large generated mapper. DataBindingUtil's list holds it;
 * its layout table is filled by no code, so it answers only through bindLayout.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun layoutOutsideItsTableGetsNoBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.atx, null, false)

        assertNull(binding)
        assertNull(LayoutBinderMapper().getDataBinder(null, FrameLayout(context), R.layout.atx))
    }

    @Test
    fun bindLayoutBindsTheRootWhoseTagMatches() {
        val root = FrameLayout(context).apply { tag = "" }

        val binding = LayoutBinderMapper().bindLayout(null, root, 51, root.tag)

        assertTrue(binding is LayoutBinding51)
        assertSame(root, binding!!.root)
    }

    @Test(expected = IllegalArgumentException::class)
    fun bindLayoutRefusesAnotherLayoutsTag() {
        LayoutBinderMapper().bindLayout(null, FrameLayout(context), 64, "layout/other_0")
    }
}

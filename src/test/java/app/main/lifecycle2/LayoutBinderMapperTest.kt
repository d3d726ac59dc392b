package app.main.lifecycle2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.databinding.generated3.bindings.UpBinding
import app.databinding4.ListBinding
import app.databinding4.SplashBinding
import app.main.binding.databinding.PanelBinding
import app.module.main.databinding.impl.LayoutBindingImpl
import app.ui.binding2.ContentLayoutBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mappers at the end of DataBindingUtil's list: app.main.lifecycle2.LayoutBinderMapper,
 * app.databinding.generated.LayoutBinderMapper, app.databinding.generated3.AppDataBinderMapper,
 * app.main.binding.BindingMapper and app.databinding3.LayoutDataBinderMapper.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun lifecycleLayoutInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.l5z, null, false)

        assertTrue(binding is SplashBinding)
    }

    @Test
    fun listLayoutBindsItsViews() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.qtq, null, false)

        assertTrue(binding is ListBinding)
        assertNotNull((binding as ListBinding).rootLayout)
    }

    @Test
    fun generatedLayoutsInflateToTheirBindings() {
        val content = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.content_layout, null, false)
        val up = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.up, null, false)
        val panel = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.panel, null, false)
        val base = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_base, null, false)

        assertTrue(content is ContentLayoutBinding)
        assertTrue(up is UpBinding)
        assertTrue(panel is PanelBinding)
        assertTrue(base is LayoutBindingImpl)
    }

    @Test(expected = IllegalArgumentException::class)
    fun lifecycleMapperRefusesAViewWithAnotherTag() {
        // fsb is the splash page's layout (SplashBinderMapper); its root carries "layout/fsb_0".
        val view = inflater.inflate(R.layout.fsb, null, false)

        LayoutBinderMapper().getDataBinder(null, view, R.layout.fsb)
    }

    @Test
    fun layoutsOfEarlierMappersStillGoToThem() {
        // fsb, sss and fragment_host are also named by these mappers, which stand after their own mappers in the list.
        val splash = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fsb, null, false)
        val banner = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.sss, null, false)
        val host = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_host, null, false)

        assertTrue(splash != null && splash !is app.databinding4.ProfileBinding)
        assertTrue(banner != null && banner !is app.databinding.generated3.bindings.SssBinding)
        assertTrue(host != null && host !is app.module.main.databinding.impl.FragmentHost)
    }
}

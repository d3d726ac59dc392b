package app.databinding2

import android.sample.app.R
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.item.ItemBinding
import app.databinding.item.ItemBindingImpl
import app.startup.binding.HostFragmentBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * app.databinding2.GeneratedDataBinderMapper, in DataBindingUtil's list (and a dependency of
 * app.databinding.main.mapper.LayoutBinderMapper): binds its item layout, checks the root's layout tag, and leaves the
 * host page's layout, which the ui part's mapper binds, to that mapper.
 */
@RunWith(RobolectricTestRunner::class)
class GeneratedDataBinderMapperTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun itemLayoutInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_binding_impl, null, false)

        assertTrue(binding is ItemBindingImpl)
        binding as ItemBinding
        assertSame(binding.root.findViewById(R.id.title), binding.title)
        assertSame(binding.root.findViewById(R.id.detail), binding.detail)
    }

    @Test(expected = RuntimeException::class)
    fun aRootWithoutLayoutTagIsRefused() {
        GeneratedDataBinderMapper().getDataBinder(null, FrameLayout(RuntimeEnvironment.getApplication()), R.layout.layout_binding1)
    }

    @Test
    fun hostPageLayoutKeepsTheUiPartsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_host, null, false)

        assertTrue(binding is HostFragmentBinding)
    }
}

package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.R
import app.main.core.databinding.PlayerControlsBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ads part's data-binding mapper (app.ads.loader2.AppDataBinderMapper, in DataBindingUtil's list) brings in
 * app.binding4.LayoutBinderMapper, which binds the player controls layout and checks the root's layout tag.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun playerControlsLayoutInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<PlayerControlsBinding>(inflater, R.layout.g8o, null, false)

        assertTrue(binding is PlayerControlsBinding)
        assertSame(binding.root.findViewById<View>(R.id.gs6), binding.gs6)
        assertSame(binding.root.findViewById<View>(R.id.bna), binding.bna)
        assertSame(binding.root.findViewById<View>(R.id.n8h), binding.n8h)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aViewWithAnotherLayoutTagIsRefused() {
        val view = FrameLayout(RuntimeEnvironment.getApplication()).apply { tag = "layout/other_0" }

        LayoutBinderMapper().getDataBinder(null, view, R.layout.g8o)
    }
}

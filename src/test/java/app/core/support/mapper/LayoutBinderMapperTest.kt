package app.core.support.mapper

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.core.support.mapper.binding.SecondBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The support module's mapper (layouts first, second and third), reached through DataBindingUtil's list. */
@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun secondLayoutInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.second, null, false)

        assertTrue(binding is SecondBinding)
    }

    @Test(expected = RuntimeException::class)
    fun viewWithoutTagIsRefused() {
        LayoutBinderMapper().getDataBinder(null, FrameLayout(context), R.layout.first)
    }
}

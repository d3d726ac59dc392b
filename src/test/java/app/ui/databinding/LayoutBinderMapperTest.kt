package app.ui.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * app.ui.databinding.LayoutBinderMapper is in DataBindingUtil's list, but its code table (layoutIds) is never
 * filled: DataBindingUtil asks it for every layout and it binds none, not even those only it names (p9g).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun aLayoutOnlyItNamesInflatesWithoutBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.p9g, null, false)

        assertNull(binding)
        assertNull(LayoutBinderMapper().getDataBinder(null, inflater.inflate(R.layout.p9g, null), R.layout.p9g))
    }

    @Test
    fun aViewWithoutTagHasNoLayout() {
        assertEquals(0, LayoutBinderMapper().getLayoutId(null))
    }
}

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
 * The layout code table (layoutIds) of app.ui.databinding.LayoutBinderMapper is filled by no code, so the mapper binds
 * no layout, whether DataBindingUtil asks it or the caller does, not even p9g, which only it names.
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

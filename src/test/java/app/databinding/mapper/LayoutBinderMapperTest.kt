package app.databinding.mapper

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.ui.binding3.ItemViewHolder2Impl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * app.databinding.mapper.LayoutBinderMapper (in DataBindingUtil's list, with its 15 dependency mappers) claims 101
 * layout ids but holds no binding for them: a layout it claims that another mapper binds (h9j, UiBinderMapper's row)
 * still gets that mapper's binding.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun aLayoutItClaimsKeepsTheBindingOfTheMapperThatBindsIt() {
        assertTrue(LayoutBinderMapper.layoutIds.get(R.layout.h9j) > 0)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.h9j, null, false)

        assertTrue(binding is ItemViewHolder2Impl)
    }
}

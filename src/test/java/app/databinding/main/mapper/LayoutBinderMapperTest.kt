package app.databinding.main.mapper

import android.client.resources.R
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.mapper.layout.ContentViewBindingImpl
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * app.databinding.main.mapper.LayoutBinderMapper, in DataBindingUtil's list: binds its content layout (n08) to
 * ContentViewBindingImpl, whose root is the layout's ConstraintLayout with its layout tag cleared.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    @Test
    fun contentLayoutInflatesToItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.n08, null, false)

        assertTrue(binding is ContentViewBindingImpl)
        binding as ContentViewBindingImpl
        assertTrue(binding.root is ConstraintLayout)
        assertSame(binding.root, binding.constraintLayout)
        assertNull(binding.root.tag)
    }
}

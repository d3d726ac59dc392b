package com.grid

import android.sample.app.R
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.startup.ui.binding.Resource
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * com.grid.LayoutBinderMapper, in DataBindingUtil's list, binds its twenty layouts (all root-only) after checking
 * the root's layout tag.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun itsLayoutInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.zn9, null, false)

        assertTrue(binding is Resource)
        assertSame(binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aViewWithAnotherLayoutTagIsRefused() {
        val view = FrameLayout(RuntimeEnvironment.getApplication()).apply { tag = "layout/other_0" }

        LayoutBinderMapper().getDataBinder(null, view, R.layout.zn9)
    }
}

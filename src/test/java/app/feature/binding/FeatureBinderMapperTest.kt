package app.feature.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.client.shell.main.databinding.ReminderSettingsBinding
import app.core.router.module.databinding.ToolbarOnlyBinding
import app.databinding6.BindingMapper
import app.lib.common.binding.databinding.LayoutOneBinding
import app.ui.view.binder.databinding.PrimaryViewBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mappers of the feature and main modules: DataBindingUtil's list holds app.main.binding.AppDataBinderMapper,
 * which brings FeatureBinderMapper and app.databinding6.BindingMapper as its dependencies; the list also holds
 * ui.view.binder.ViewDataBinderMapper and app.binding.generated.LayoutBinderMapper.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureBinderMapperTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun featureLayoutInflatesToItsBindingThroughTheMainMapper() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_one, null, false)

        assertTrue(binding is LayoutOneBinding)
    }

    @Test
    fun viewLayoutInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.primary_view, null, false)

        assertTrue(binding is PrimaryViewBinding)
    }

    @Test
    fun reminderSettingsLayoutInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.wrt, null, false)

        assertTrue(binding is ReminderSettingsBinding)
    }

    @Test
    fun moduleMapperBindsTheToolbarPage() {
        val view = inflater.inflate(R.layout.rex, null, false)

        val binding = BindingMapper().getDataBinder(null, view, R.layout.rex)

        assertTrue(binding is ToolbarOnlyBinding)
        assertSame(view, binding!!.root)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aViewWithAnotherLayoutTagIsRefused() {
        val view = FrameLayout(RuntimeEnvironment.getApplication()).apply { tag = "layout/other_0" }

        FeatureBinderMapper().getDataBinder(null, view, R.layout.layout_two)
    }
}

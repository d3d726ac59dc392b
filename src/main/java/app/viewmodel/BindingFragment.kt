package app.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseBindingFragment

/**
 * A bound page of the list screen: its screen state is the activity's [ListViewModel] ([settings]), and it can end
 * its activity ([finishActivity], run by [CleanupRunnable] and [SessionRefreshTask]).
 */
abstract class BindingFragment : BaseBindingFragment<ViewDataBinding>() {

    @get:JvmName("settingsModel")
    val settings: ListViewModel by activityViewModels()

    /** [settings], as the result callbacks ask for it. */
    fun getSettings(): ListViewModel = settings

    /** Ends the activity the page is in; nothing happens when the page is detached. */
    fun finishActivity() {
        activity?.finish()
    }

    companion object
}

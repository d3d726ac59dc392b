package app.config5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.home.menu.MenuEntry
import app.media.model2.Resource
import app.navigation.FragmentFactory
import app.overlay.lottie.AnimationRegistry
import app.ui.timer.ListenerRegistry

/**
 * The main screen: a title ([UiStateObserver]), an input whose output line opens the list page
 * ([NavigateClickListener]), a content line ([TextObserver2], [FragmentLaunchClickListener]) and the frame of
 * the page that [FragmentFactory] gives for [DEFAULT_POS], or a message when it gives none
 * ([ResultDisplayConsumer]). On resume the view model's [ResumeObserver][MainViewModel.helperLazy] asks the
 * guide entries registered here whether to show the guide at the output line ([LaunchInScopeLambda], first
 * time) or at the content line ([LaunchInViewModelScopeLambda], later).
 */
class MainFragment : Fragment() {

    companion object {
        const val DEFAULT_POS = 0

        /** The [AnimationRegistry] types that the resume observer asks: before and after a confirmed guide. */
        const val GUIDE_FIRST = 4
        const val GUIDE_AGAIN = 5
    }

    lateinit var mBinding: MainBinding

    val viewModel: MainViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MainBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.outputView.setOnClickListener(NavigateClickListener(this))
        mBinding.tvContent.setOnClickListener(FragmentLaunchClickListener(this))
        mBinding.messageText.setOnClickListener(MessageSendClickListener)

        viewModel.configLiveData.observe(viewLifecycleOwner, TextObserver2(this))
        viewModel.outputData.observe(viewLifecycleOwner, TextObserver3(this))
        viewModel.messageEvent.observe(viewLifecycleOwner, UiStateObserver(this))

        val activity = requireActivity()
        val anchor = mBinding.outputView
        val again = mBinding.tvContent
        AnimationRegistry.instance.register(
            MenuEntry(GUIDE_FIRST, LaunchInScopeLambda(viewModel, anchor, activity) as () -> Boolean)
        )
        AnimationRegistry.instance.register(
            MenuEntry(GUIDE_AGAIN, LaunchInViewModelScopeLambda(viewModel, again, activity) { again.performClick() } as () -> Boolean)
        )
        ListenerRegistry.register(viewModel.storeLazy)
        viewLifecycleOwner.lifecycle.addObserver(viewModel.helperLazy)

        val page = FragmentFactory.current().findFragment(DEFAULT_POS, "")
        ResultDisplayConsumer(this).accept(
            if (page != null) Resource(0, null, page) else Resource<Fragment>(1, null)
        )
    }

    /** Shows the message area in place of the page's frame. */
    fun hideLayout() {
        mBinding.fragmentContainer.visibility = View.GONE
        mBinding.container.visibility = View.VISIBLE
    }
}

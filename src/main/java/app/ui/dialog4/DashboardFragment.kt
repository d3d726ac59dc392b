package app.ui.dialog4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.animation.host.AnimationHost
import androidx.lifecycle.DefaultLifecycleObserver
import app.feed.state.FeedViewModel
import app.sdk.video.core.base.api.ImageLoader
import app.ui.state.AnimationState

/**
 * The dashboard page ([app.nav.fragments.DetailsFragmentFactory]): its card fades in ([AnimatorLifecycleObserver]),
 * the day's forecast is shown once it comes ([ColorLoadLambda]), and a tap on the forecast icon opens a tip
 * ([ImageViewClickTask]).
 */
class DashboardFragment : Fragment() {

    /** The page's binding ([AnimationState]), made with its view. */
    var binding: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AnimationState.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as AnimationState
        viewLifecycleOwner.lifecycle.addObserver(AnimatorLifecycleObserver(AnimationHost(), this))
        ViewModelProvider(requireActivity()).get(FeedViewModel::class.java)
            .selectedAccount.observe(viewLifecycleOwner, ColorLoadLambda(this))
        binding.icon.post(ImageViewClickTask(binding.icon, this))
    }

    class AnimatorLifecycleObserver(val host: AnimationHost, val holder: DashboardFragment) :
        DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            host.start((holder.binding as AnimationState).target)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            host.animator?.let {
                it.cancel()
            }
        }

        // The remaining lifecycle events use the shared default handlers.
        override fun onPause(owner: LifecycleOwner) {
            ImageLoader.onPause(this, owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            ImageLoader.onResume(this, owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            ImageLoader.onStart(this, owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            ImageLoader.onStop(this, owner)
        }
    }

    companion object {
        /** The companion object, as the page's dialog listener ([DialogClickListener]) reads it. */
        @JvmField
        val companion: Companion = this

        @JvmStatic
        fun newInstance(): DashboardFragment = DashboardFragment()
    }
}

package app.animation.lifecycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.lifecycle.config.AnimatorConfig
import app.ui.base.BaseBindingFragment
import app.widget.animation.AnimationHost

/**
 * The animated splash page: its image fades in (after a short wait when started delayed); once laid out, the
 * image gets its popup, whose action asks for confirmation before the page closes.
 */
class SplashAnimationFragment : BaseBindingFragment<AnimatorConfig>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AnimatorConfig =
        AnimatorConfig.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setDelayed(arguments?.getBoolean(KEY_DELAYED) ?: false)
        viewLifecycleOwner.lifecycle.addObserver(AnimatorLifecycleObserver(AnimationHost(binding.imageView), this))
        binding.imageView.post(ImageClickBinder(binding.imageView, this))
    }

    companion object {
        const val KEY_DELAYED = "delayed"

        fun newInstance(delayed: Boolean = false): SplashAnimationFragment = SplashAnimationFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_DELAYED, delayed) }
        }
    }
}

/*
 * Plays a raw result animation that repeats once and fills the subtitle and description from the
 * activity-scoped AnimationViewModel. For data type 10, while ItemRepository reports PRIMARY or
 * SECONDARY mode, it also fixes the container height.
 */
package app.ui.fragment

import android.client.app.R
import androidx.lifecycle.ViewModelProvider
import app.fragment.launch.ItemRepository
import app.core.feature.databinding.AnimatedResultBinding
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel

class AnimatedResultFragment : BaseBindingFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_animated_result

    override fun getViewModel(): BaseViewModel {
        // Scoping to requireActivity() gives every fragment asking this way the same
        // AnimationViewModel, so data set elsewhere in the activity shows here.
        return ViewModelProvider(requireActivity(), AnimationViewModelFactory()).get(AnimationViewModel::class.java)
    }

    override fun initView() {
        val animationView = (mBinding as AnimatedResultBinding).animationView

        animationView.setAnimation(R.raw.result_animation)
        animationView.speed = 1.0f
        // One repeat after the first pass, so the animation plays twice at normal speed.
        animationView.repeatCount = 1
        animationView.playAnimation()

        (mBinding as AnimatedResultBinding).subtitleView.text = (mModel as AnimationViewModel).animationData.subtitle
        (mBinding as AnimatedResultBinding).descriptionView.text = (mModel as AnimationViewModel).animationData.description

        val dataType = (mModel as AnimationViewModel).animationData.type;
        if (dataType == 10) {
            if (ItemRepository.getState().mode == ItemRepository.Mode.PRIMARY || ItemRepository.getState().mode == ItemRepository.Mode.SECONDARY) {
                val layoutParams = (mBinding as AnimatedResultBinding).container.layoutParams
                // Layout params take raw pixels, so 300 gives a different physical size on each
                // screen density; reassigning the params and requesting layout applies the change.
                layoutParams.height = 300
                (mBinding as AnimatedResultBinding).container.layoutParams = layoutParams
                (mBinding as AnimatedResultBinding).container.requestLayout()
            }
        }

    }

    /**
     * Nothing to load, since all content comes from the shared view model.
     */
    override fun initData() {
    }
}

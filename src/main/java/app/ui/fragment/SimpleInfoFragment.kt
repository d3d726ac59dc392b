/*
 * Shows the subtitle and description of the activity-shared AnimationViewModel's data, with no
 * animation, ad or type checks.
 */
package app.ui.fragment

import android.client.app.R
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.core.feature.databinding.SimpleInfoBinding
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import androidx.lifecycle.ViewModelProvider

class SimpleInfoFragment : BaseBindingFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_simple_info

    override fun getViewModel(): BaseViewModel {
        // Same activity scope as the other fragments, so they all read one view model instance.
        return ViewModelProvider(requireActivity(), AnimationViewModelFactory()).get(AnimationViewModel::class.java)
    }

    override fun initView() {
        (mBinding as SimpleInfoBinding).titleView.text = (mModel as AnimationViewModel).animationData.subtitle;
        (mBinding as SimpleInfoBinding).descriptionView.text = (mModel as AnimationViewModel).animationData.description;
    }

    override fun initData() {
    }
}

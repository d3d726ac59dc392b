package app.fragment.click

import android.tutorial.resources.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.coroutine.delay.SettingsLoader
import app.init.callback.animation.AnimationOverlay
import app.media.model2.FragmentCallback as ConditionCheck
import app.startup.layout.LayoutBinding3
import app.ui.base.BaseBindingFragment
import app.viewmodel.ListViewModel

class IntroFragment : BaseBindingFragment<ViewDataBinding>() {

    val viewModel: ListViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ListViewModel::class.java)
    }

    private val helper: AnimationOverlay by lazy {
        AnimationOverlay(R.raw.guide_animation, true, this)
    }
    var rootView: View? = null
    var callback: ConditionCheck<Fragment, Boolean, Boolean>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {

        return LayoutBinding3.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val binding = binding as LayoutBinding3
        callback?.onResult(this, false, false)
        callback = null

        val selected = viewModel.getSelected()
        val paramArr = if(selected is SettingsLoader){
            selected.pendingRequest.get()
        }else{
            null
        }

        binding.btnConfirm.setOnClickListener(FragmentClickListener(this))

        // Attach the overlay to the button once it has been laid out, if the fragment is still visible
        binding.btnConfirm.doOnLayout {
            if (isVisible) {
                val layoutBinding = this@IntroFragment.binding as LayoutBinding3
                val button = layoutBinding.btnConfirm
                val ll = layoutBinding.clContainer
                rootView = helper.attach(ll, button, sizeDp = 130f)
            }
        }

        binding.btnConfirm.text = viewModel.getSelected().getPageText().buttonText
        binding.tvTitle.text = viewModel.getSelected().getPageText().title
        binding.tvContent.text = viewModel.getSelected().getPageText().content

        paramArr?.let {
            info -> binding.tvAppName.text = info.appName
            binding.ivAppIcon.setImageDrawable(info.icon)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        helper.detach(rootView)
    }

    companion object
}

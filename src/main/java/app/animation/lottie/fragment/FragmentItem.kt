package app.animation.lottie.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import app.cache.parcel.ActionCallback
import app.media.model2.ResultConsumer

/**
 * The launch's last page: shows the prompt's result page in its own container and then hands true to
 * [callback], which ends the launch's step.
 */
class FragmentItem : Fragment() {

    var callback: ResultConsumer<Any?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(requireActivity(), AnimationViewModelFactory()).get(AnimationViewModel::class.java)
        model.asset.showFragment(requireActivity(), view as ViewGroup, ActionCallback.ANIMATED_RESULT)
        callback?.accept(true)
    }

    companion object {
        @JvmStatic
        fun create(callback: ResultConsumer<Any?>): FragmentItem = FragmentItem().also { it.callback = callback }
    }
}

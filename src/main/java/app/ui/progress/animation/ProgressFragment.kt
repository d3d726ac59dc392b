/*
 * Displays a volume level as a Lottie animation with a list beneath it. The level is the
 * observer's volume as a percentage of its maxVolume. animateTo moves the animation from the last
 * settled frame to that percentage. It runs once at layout time, again from the observer's change
 * callback, and again on each list item click. The action button only increments the volume, so
 * the redraw depends on the callback firing.
 */
package app.ui.progress.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.progress.tracker.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.obf.internal.store.cache.headers.ReportSender
import app.ui.base.BaseBindingFragment
import app.ui.binding3.ProgressBinding
import com.owh.r.StringDecoder as TextDecoder
import app.ui.adapter3.IconLabelProvider
import app.model.records.TextStyle
import app.audio.util.VolumeObserver
import com.owh.r.StringDecoder
import kotlin.math.roundToInt

/**
 * Shows the current progress as a Lottie animation together with a list of items.
 */
class ProgressFragment: BaseBindingFragment<ProgressBinding>() {

    /**
     * Created lazily because requireContext only works once the fragment is attached.
     */
    private val viewModel by lazy { VolumeObserver(requireContext()) }

    @JvmName("volumeObserver")
    fun getViewModel(): VolumeObserver = viewModel

    private val adapter by lazy { IconLabelProvider() }

    private var animator: Animator? = null

    /**
     * Start frame for the next animation; it changes only when an animation ends.
     */
    private var currentFrame = START_INDEX
    private val items = lazy { arrayListOf<TextStyle>() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProgressBinding {
        return ProgressBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 39))
        binding.animationView.setAnimation(R.raw.progress_animation)
        binding.statusBar.apply {
            setTextWithColor(TextDecoder.decode(byteArrayOf(), 9), R.color.status_bar_accent)
            setBackColor(R.color.status_bar_accent)
            viewBinding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.status_bar_background))
            setOnBackImageClick { requireActivity().onBackPressed() }
        }

        // Set initial animation progress based on volume and maxVolume
        val progressValue = (viewModel.getVolume().toFloat() / viewModel.maxVolume * 100).roundToInt()
        // Example: volume 7 of maxVolume 15 gives 7 / 15 * 100 = 46.67, which rounds to 47.
        animateTo(progressValue)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The list starts empty, since nothing else in this class adds to items.
        adapter.setItems(items.value)

        // Resets the animation source before animating to the newly computed percentage.
        viewModel.onVolumeChanged = {
            binding.animationView.setAnimation(R.raw.progress_animation)
            val progressValue = (viewModel.getVolume().toFloat() / viewModel.maxVolume * 100).roundToInt()
            animateTo(progressValue)
        }

        binding.actionButton.setOnClickListener {
            viewModel.incrementVolume()
        }

        adapter.onItemClick = { _, _ ->
            binding.animationView.setAnimation(R.raw.progress_animation)
            val progressValue = (viewModel.getVolume().toFloat() / viewModel.maxVolume * 100).roundToInt()
            animateTo(progressValue)
        }

        // Registering with the lifecycle lets the observer react to the fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Animates the Lottie view from the current position to [toMax],
     * snapping some ranges to fixed values.
     */
    fun animateTo(toMax: Int) {
        // Snaps some percentages to fixed frames. For example, 19 becomes 20, 62 becomes 60 and 81
        // becomes 80, while 50 stays 50.
        val animationIndex = when (toMax) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> toMax
        }
        // A maxFrame of 0 is treated as 71 when deciding where to stop.
        val oldMax = run {
            val initial = binding.animationView.maxFrame
            if (initial == 0f) 71f else initial
        }

        animator =
            ValueAnimator.ofInt(currentFrame, animationIndex).also { animator ->
                animator.duration = 500
                // Each tick sets the view's frame. When the value reaches oldMax, the max frame is
                // clamped to that value and the listener is removed, so later ticks leave the view
                // still. For example, going from 0 to 90 with oldMax 71 stops drawing at 71, yet
                // currentFrame still becomes 90 at the end.
                animator.addUpdateListener {
                    // animatedValue is an Int from ofInt; it is read as both a float and an int.
                    val value = it.animatedValue.toString()
                    val str = value.toFloat()
                    binding.animationView.frame = value.toInt()

                    if (oldMax <= str) {
                        binding.animationView.setMaxFrame(str.toInt())
                        animator.removeAllUpdateListeners()
                    }
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(p0: Animator) {}
                    // Stores the target as the start point for the next call, even when drawing
                    // stopped earlier.
                    override fun onAnimationEnd(p0: Animator) {
                        currentFrame = animationIndex
                    }

                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {}
                })
                animator.start()
            }
    }

    companion object {
        /**
         * Frame the first animation starts from.
         */
        const val START_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 194)
        }
    }
}

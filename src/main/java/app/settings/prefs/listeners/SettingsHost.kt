package app.settings.prefs.listeners

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.media.model2.ResultConsumer
import app.network.coroutine.SessionRepository
import app.settings.callback.ScreenState
import app.settings.callback.ValueCallback2
import app.ui.base.BaseApplication
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * The splash host that the settings listeners serve: it runs its start steps ([ScreenState]) one after another,
 * handing each step's listener a yes/no callback. It goes on when the step answers or when the step's time is up
 * (the step then counts as false), shows the time gone in a progress bar, and once every step is done opens the
 * app's main screen through the app's router and closes.
 */
open class SettingsHost : AppCompatActivity() {

    val activity: FragmentActivity get() = this

    val state: PermissionViewModel by lazy { ViewModelProvider(this).get(PermissionViewModel::class.java) }

    /** Each step's answer, in the order the steps ran. */
    val results = mutableListOf<Boolean>()

    lateinit var progress: ProgressBar

    private val ready = MutableLiveData<Boolean>()
    private val pendingCount = Ref.IntRef()
    private val handler = Handler(Looper.getMainLooper())
    private var animator: ValueAnimator? = null
    private var steps: List<ScreenState> = emptyList()
    private var current = -1

    /**
     * The start steps: the screen is up, the privacy agreement (no time limit: it waits for the user), the
     * full-screen ad, the wait for the first event answer, the launch wait (config or profile answer, or its
     * time), the config sync, the pending count, the permission step.
     */
    open fun createSteps(): List<ScreenState> = listOf(
        ScreenState(EventDispatcher::class.java.simpleName, 3000L, true, EventDispatcher(this)),
        ScreenState(LoginClickConsumer::class.java.simpleName, 0L, true, LoginClickConsumer(this)),
        ScreenState(ActivityPermissionHandler::class.java.simpleName, 5000L, true, ActivityPermissionHandler(this)),
        ScreenState(ObserverConsumer::class.java.simpleName, 6000L, true, ObserverConsumer(this)),
        ScreenState(ObservingLaunchTask::class.java.simpleName, 8000L, true, ResultConsumer<ValueCallback2> { callback ->
            val counter = AtomicInteger(1)
            ObservingLaunchTask(this, counter, CounterZeroRunnable(counter, callback)).run()
        }),
        ScreenState(ForwardingConsumer::class.java.simpleName, 5000L, true, ForwardingConsumer(this)),
        ScreenState(SettingsCallbackForwarder::class.java.simpleName, 3000L, true, SettingsCallbackForwarder(this)),
        ScreenState(ActivityResultConsumer::class.java.simpleName, 3000L, true, ActivityResultConsumer(state, this)),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progress = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
        setContentView(progress)
        steps = createSteps()
        pendingCount.element = steps.count { it.enabled }
        val total = steps.filter { it.enabled }.sumOf { it.timeoutMillis }.toInt()
        progress.max = total
        state.startMillis = 0L
        animator = ValueAnimator.ofInt(0, total).setDuration(total.toLong()).apply {
            addUpdateListener(AnimatedValueListener(state, this@SettingsHost))
            start()
        }
        runStep(0)
    }

    override fun onResume() {
        super.onResume()
        ready.value = true
    }

    override fun onDestroy() {
        animator?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Shows the time gone between [start] and [end] in the progress bar. */
    fun setRange(start: Long, end: Long) {
        progress.progress = (end - start).toInt()
    }

    /** Tells [consumer] once the screen is up (resumed). */
    fun observeReady(consumer: ResultConsumer<Any?>) {
        ready.observe(this) { consumer.accept(it) }
    }

    /** Tells [consumer] the app's display flags once the remote config has brought them. */
    fun observeSync(consumer: ResultConsumer<Any?>) {
        lifecycleScope.launch { consumer.accept(SessionRepository.instance.roomStats.filterNotNull().first()) }
    }

    /** Tells [consumer] how many steps are still pending, after a short wait. */
    fun observeCount(consumer: ResultConsumer<Int>) {
        lifecycleScope.launch { emitDelayedCount(consumer, pendingCount) }
    }

    private fun runStep(index: Int) {
        current = index
        if (index >= steps.size) {
            finishSteps()
            return
        }
        val step = steps[index]
        if (!step.enabled) {
            runStep(index + 1)
            return
        }
        state.label = step.tag
        val callback = StepCallback(index)
        if (step.timeoutMillis > 0) handler.postDelayed(callback.timeout, step.timeoutMillis)
        step.result.accept(callback)
    }

    private fun finishSteps() {
        animator?.cancel()
        if (isFinishing) return
        (application as BaseApplication).component.getActivityRouter().open(this, intent)
        finish()
    }

    private inner class StepCallback(private val index: Int) : BooleanCallback, SettingsValueCallback {
        private var answered = false
        val timeout = Runnable { accept(false) }

        override fun accept(value: Boolean) {
            if (answered || current != index || isDestroyed) return
            answered = true
            handler.removeCallbacks(timeout)
            results.add(value)
            pendingCount.element--
            runStep(index + 1)
        }
    }
}

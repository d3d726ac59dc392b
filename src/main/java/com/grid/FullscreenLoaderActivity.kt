package com.grid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.holder.StateConsumer
import app.ads.loader.AdLoader
import app.main.core.databinding.LayoutBindingImpl
import androidx.databinding.ViewDataBinding
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.ui.base.BaseActivity

/**
 * Full-screen ad screen: shows the ad of [LaunchParams.key] over the screen's background (with the
 * optional title and message underneath) and hands the ad's events to the callback the launch was
 * made with. When the ad closes the screen finishes and the closing event goes to the callback last.
 */
class FullscreenLoaderActivity : BaseActivity() {

    /** What a launch shows: the ad key and the look of the screen. */
    class LaunchParams(val key: String) {
        var title: String? = null
        var message: String? = null
        var backgroundColor: Int = 0
        var cancelable: Boolean = true
        /** Set once the ad shows: the screen then stays until the ad closes. */
        var keepAlive: Boolean = false
    }

    /** Starts the screen, keeping each launch's parameters and callback until the screen takes them. */
    class Launcher {
        private val pending = HashMap<Int, Pair<LaunchParams, ResultConsumer<TypedEvent<*>>?>>()
        private var lastId = 0

        fun startActivity(context: Context, params: LaunchParams, callback: ResultConsumer<TypedEvent<*>>?) {
            val id = synchronized(pending) {
                lastId++
                pending[lastId] = Pair(params, callback)
                lastId
            }
            val intent = Intent(context, FullscreenLoaderActivity::class.java).putExtra(EXTRA_LAUNCH_ID, id)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun take(id: Int): Pair<LaunchParams, ResultConsumer<TypedEvent<*>>?>? =
            synchronized(pending) { pending.remove(id) }
    }

    var params: LaunchParams? = null
    var callback: ResultConsumer<TypedEvent<*>>? = null

    /** The event the ad closed with, handed to [callback] when the screen is released. */
    var resource: TypedEvent<*>? = null

    override fun readArguments(savedInstanceState: Bundle?) {
        val launch = launcher.take(intent.getIntExtra(EXTRA_LAUNCH_ID, -1)) ?: return
        params = launch.first
        callback = launch.second
    }

    // A screen recreated without its launch (e.g. after the process was restarted) has nothing to show.
    override fun checkAccess(): Boolean = params != null

    override fun initViews() {
        val params = params ?: return
        val layout = LayoutBindingImpl.inflate(layoutInflater, null, false)
        binding = layout
        layout.rootLayout.setBackgroundColor(params.backgroundColor)
        val text = listOfNotNull(params.title, params.message).filter { it.isNotEmpty() }
        if (text.isNotEmpty()) {
            val label = TextView(this)
            label.gravity = Gravity.CENTER
            label.text = text.joinToString("\n")
            layout.bottomFrame.addView(label, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // Until the ad shows, the view over the screen takes the touches (StateConsumer hides it then).
        layout.leafTouchInterceptor.visibility = View.VISIBLE
        setContentView(layout.root)
        val consumer = StateConsumer(this, params)
        AdLoader.getInstance().loadAdInto(params.key, layout.topFrame, this, ResultConsumer { consumer.accept(it) })
    }

    /** The binding of the screen's view (layout fullscreen_loader), set once the screen is built. */
    private var binding: ViewDataBinding? = null

    fun getBinding(): ViewDataBinding? = binding

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (params?.cancelable != false) super.onBackPressed()
    }

    override fun release() {
        val event = resource
        val target = callback
        resource = null
        callback = null
        if (event != null) target?.accept(event)
    }

    companion object {
        private const val EXTRA_LAUNCH_ID = "launch_id"

        @JvmStatic
        val launcher = Launcher()
    }
}

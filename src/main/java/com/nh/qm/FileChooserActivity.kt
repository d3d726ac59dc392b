/*
 * Shows two routed fragments, one in a top container and one in a bottom container, and passes
 * file-picker results back to a pending callback held in a WebViewModel. onCreate takes a route
 * request from a shared store and finishes at once if there is none. Otherwise it stores the
 * request again, builds both fragments through Router and places each with a fading replace.
 * onActivityResult answers the model's fileCallback and then clears it.
 */
package com.nh.qm

import android.client.resources.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.detail.fragment.PageRouter
import app.detail.fragment.WebViewModel
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder as TextDecoder
import app.task.AnalyticsTracker
import app.ui.base.BaseActivity2
import app.ui.base.BaseRxFragment
import com.owh.r.StringDecoder

class FileChooserActivity : BaseActivity2() {
    @JvmField
    val topContainerId = R.id.v7j

    @JvmField
    val bottomContainerId = R.id.ag9

    init {
        StringDecoder.decode(byteArrayOf(), 147)
    }

    /**
     * Uses this activity as the owner, so the model lasts across configuration changes.
     */
    private val chooserModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[WebViewModel::class.java]
    }

    override fun initViews() {
        setContentView(R.layout.x9k)
    }

    /**
     * replace removes any fragment already in destId, and commit runs asynchronously.
     */
    fun showFragment(fragment: BaseRxFragment, destId: Int) {
        supportFragmentManager.beginTransaction().replace(destId, fragment).run {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val model = chooserModel
        // Hand the picked file (or a cancel) to the pending file chooser callback, then clear it.
        if (resultCode != RESULT_OK) {
            // Only a cancel clears the callback; any other non-OK result code leaves it pending.
            if (resultCode == RESULT_CANCELED) {
                model.fileCallback?.onReceiveValue(null)
                model.fileCallback = null
            }
        } else if (requestCode == model.requestCode) {
            val callback = model.fileCallback
            if (callback != null) {
                // A returned Uri becomes a one-element array; a missing Intent or Uri delivers
                // null.
                val uri: Uri? = if (data != null && resultCode == RESULT_OK) data.data else null
                callback.onReceiveValue(if (uri != null) arrayOf(uri) else null)
            }
            // Cleared even when no callback was set.
            model.fileCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = AnalyticsTracker.titleItemFactory.consume<PageRouter.RouteRequest>(TextDecoder.decode(byteArrayOf(), 218))
        if (request == null) {
            finish()
            return
        }
        // The request is put back under another key before either fragment is built.
        AnalyticsTracker.titleItemFactory.put(StringDecoder.decode(byteArrayOf(), 77), request)
        // A navigation result that is not a BaseRxFragment throws ClassCastException here.
        val topFragment = Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 38)).navigation() as BaseRxFragment
        val bottomFragment = Router.getInstance().build(TextDecoder.decode(byteArrayOf(), 160)).navigation() as BaseRxFragment
        showFragment(topFragment, topContainerId)
        showFragment(bottomFragment, bottomContainerId)
    }
}

/*
 * A full-screen text field that opens a web page for what the user types. initView finishes every
 * other tracked activity and lays the window out edge to edge. It schedules keyboard focus and
 * fills the field from an intent extra, with the cursor at the end. configureWindow wires the
 * submit, editor-action and close listeners. submitInput resolves the text to a URL and either
 * launches WebActivity or shows a toast.
 */
package com.example.database

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import android.hostapp.resources.R
import com.quadetia.web.WebActivity
import com.owh.r.StringDecoder
import com.qq.e.base.IBase

import app.view.base.BaseBindingActivity
import app.core.base.BaseViewModel
import app.main.core.mvvm.UrlInputViewModel
import app.binding4.ActivityTracker
import app.core.platform.logging.config.channels.LogChannel
import app.core.platform.logging.output.log
import app.main.browser.search.databinding.SearchFieldHolder
import app.pages.viewmodel.SaveClickListener
import app.pages.viewmodel.EditorActionListener
import app.pages.viewmodel.FinishOnClickListener
import app.pages.viewmodel.FocusKeyboardRunnable
import app.main.browser.search.url.UrlResolver
import com.owh.r.StringDecoder as EncodedStrings

class UrlInputActivity : BaseBindingActivity<SearchFieldHolder, BaseViewModel>(), IBase {

    companion object {
        const val DEFAULT_SELECTION = 0

        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, here the main
     * thread, so posted runnables run on the UI thread.
     */
    val handler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        // The check compares references, so even other instances of this same activity are
        // finished.
        ActivityTracker.instance.liveActivities.forEach {
            if (this != it) {
                it.finish()
            }
        }
        // Focus is posted rather than run now, so it happens 500 ms after initView returns.
        handler.postDelayed(FocusKeyboardRunnable(this), 500)
        actionBar?.hide()
        supportActionBar?.hide()
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the transparent status
        // bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Cutout modes exist only from API 28, so older devices skip this. The attributes must be
        // assigned back for the change to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lps = window.attributes
            lps.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lps
        }

        // A missing intent or extra gives empty text instead of null.
        val initialText = intent?.getStringExtra(EncodedStrings.decode(byteArrayOf(), 8)) ?: ""
        LogChannel.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 95), EncodedStrings.decode(byteArrayOf(), 152) + initialText)


        binding.editText.setText(initialText)
        // The cursor goes after the last character, so "abc" selects position 3. 0 is used only
        // when the text is null.
        binding.editText.setSelection(binding.editText.text?.length ?: DEFAULT_SELECTION)
    }

    override fun configureWindow() {
        binding.submitButton.setOnClickListener(SaveClickListener(this))

        binding.editText.setOnEditorActionListener(EditorActionListener(this))

        binding.closeButton.setOnClickListener(FinishOnClickListener(this))
    }

    /**
     * The Boolean reports whether a page was launched.
     */
    fun submitInput(): Boolean {
        val text = binding.editText.text.toString()
        val url = UrlResolver.combineWithSuffix(text)

        // A null or empty resolution shows a toast and leaves the screen open for another try.
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), 5), Toast.LENGTH_SHORT).show()
            return false
        } else {
            // Both the raw input and the resolved URL are passed on.
            WebActivity.startActivity(this, text, url, 2, null)
            return true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ijc
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider keeps the same UrlInputViewModel for this activity across
        // configuration changes, returned as BaseViewModel.
        return ViewModelProvider(this).get(UrlInputViewModel::class.java)
    }

    override fun observeViewModel() {
    }
}

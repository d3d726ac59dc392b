/*
 * Shows the result of a scan. The status and navigation bars take the theme's primary color, a
 * routed fragment is placed in the container, and a summary message is built from a count and a
 * size passed in the launching intent. The back button navigates to another route and stores a
 * preference before finishing, while the close image only finishes.
 */
package com.torlevo

import android.appkit.res.R
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import app.cache.data.PrefsStore
import app.pkginfo.FileUtil2
import app.pkginfo.ThemeColorUtils
import app.core.feature.databinding.ResultActivityBinding
import app.core.feature.scan.viewmodel.ScanViewModel
import app.ui.base3.BaseBindingActivity
import app.bootstrap.FragmentNavigator
import app.ui.common.click.onClick
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

class ResultActivity : BaseBindingActivity<ResultActivityBinding, ScanViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_result
    override fun readArguments(bundle: Bundle?) {
        window.apply {
            val color = ThemeColorUtils.getPrimaryColor(this@ResultActivity)
            statusBarColor = color
            navigationBarColor = color
        }
    }

    override fun initViews() {
        FragmentNavigator.showRoute(supportFragmentManager, StringCipher.decode(byteArrayOf(), 159), binding.fragmentContainer.id)

        binding.backButton.onClick {
            Router.getInstance().build(StringCipher.decode(byteArrayOf(), 175)).navigation()
            PrefsStore.putString(StringCipher.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 218))
            finish()
        }

        binding.closeImage.onClick {
            finish()
        }

        // Both extras default to 0 when missing. The summary appears only when both are positive;
        // for example, count 3 with size 0 falls back to the empty message.
        val count = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 187), 0)
        val size = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 117), 0)
        if (count > 0 && size > 0) {
            // The size is shown as a short number followed by its unit, from two separate
            // FileUtil2 calls, and the whole formatted string is parsed as HTML.
            binding.messageView.text = Html.fromHtml(getString(R.string.result_summary, count, FileUtil2.formatShortSize(size) + FileUtil2.formatSizeUnit(size)))
        } else {
            binding.messageView.text = getString(R.string.result_empty)
        }
    }

    override fun createViewModel(): ScanViewModel = ViewModelProvider(this).get(ScanViewModel::class.java)
}

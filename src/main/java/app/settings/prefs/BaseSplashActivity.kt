/*
 * Base activity for splash screens: on creation it shows the fragment returned by createDelegate
 * through FragmentSwitcher. It leaves initViews, onStartup and onSplashFinished as empty hooks for
 * subclasses.
 */
package app.settings.prefs

import android.os.Bundle
import app.store2.FragmentSwitcher
import app.ui.base.BaseActivity2
import app.ui.base.BaseRxFragment
import com.owh.r.StringDecoder
import com.qq.e.base.IStart

/**
 * 启动页面通用Activity基类，子类只需要实现 createDelegate 方法
 */
abstract class BaseSplashActivity : BaseActivity2(), IStart {
    /**
     * 创建初始化Fragment
     */
    abstract fun createDelegate(): BaseRxFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is android.R.id.content, so the delegate fills the window's content area
        // and the activity needs no layout of its own.
        FragmentSwitcher.showOrReplaceFragment(
            supportFragmentManager,
            createDelegate(),
            android.R.id.content,
            StringDecoder.decode(byteArrayOf(), 58),
        )
    }

    override fun initViews() {
    }

    override fun onStartup() {
    }

    /**
     * 启动页内容结束时的回调
     */
    open fun onSplashFinished() {
    }
}

/*
 * Activity base that maps the parent's initViews and readArguments hooks onto subclass hooks and
 * lazily holds a loading dialog.
 */
package app.ui.base2

import android.os.Bundle
import app.ui.base.BaseActivity2
import app.ui.dialog2.LoadingDialog2

abstract class BaseActivity : BaseActivity2() {

    val loadingDialog by lazy { LoadingDialog2(this) }

    abstract fun getLayoutId(): Int

    abstract fun initViews2()

    abstract fun readArguments2(bundle: Bundle?)

    override fun initViews() {
        // Runs first so initViews2 can look up views in the layout.
        setupContentView()
        initViews2()
    }

    override fun readArguments(bundle: Bundle?) {
        readArguments2(bundle)
    }

    open fun setupContentView() {
        setContentView(getLayoutId())
    }

}

package app.ui.base.component

import android.os.Bundle
import app.ui.base.BaseActivity2

/**
 * Activity with a layout: once its arguments are read and access is granted, it sets the layout, then
 * builds its views ([initViews]) and its content ([setupContent]).
 */
abstract class BaseActivity : BaseActivity2() {

    abstract fun getLayoutId(): Int

    open fun setupContentView() {
        setContentView(getLayoutId())
    }

    open fun setupContent() {
    }

    override fun checkAccess(): Boolean {
        if (!super.checkAccess()) {
            return false
        }
        setupContentView()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (valid) {
            setupContent()
        }
    }
}

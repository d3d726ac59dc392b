package app.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's binding screens: on creation sets up the content ([setUpBinding]), then the views
 * ([initView]) and the observers ([initObserver]).
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpBinding()
        configureWindow()
        initView(savedInstanceState)
        initObserver()
        observeViewModel()
    }

    /** Sets up the window (status bar, cut-out) and the views' listeners, once the content is set. */
    open fun configureWindow() {}

    /** Sets up the views; by default [initView]. */
    open fun initView(savedInstanceState: Bundle?) = initView()

    /** Observes the view model, after [initObserver]. */
    open fun observeViewModel() {}

    open fun setUpBinding() {}

    open fun initView() {}

    open fun initObserver() {}
}

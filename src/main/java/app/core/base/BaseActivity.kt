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
        initView()
        initObserver()
    }

    open fun setUpBinding() {}

    open fun initView() {}

    open fun initObserver() {}
}

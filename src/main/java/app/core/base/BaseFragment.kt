package app.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens: once the view is made, reads the arguments ([initData]), sets up the
 * views ([initView]) and starts observing ([initObserver]).
 */
abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initObserver()
    }

    open fun initData() {}

    open fun initView() {}

    open fun initObserver() {}
}

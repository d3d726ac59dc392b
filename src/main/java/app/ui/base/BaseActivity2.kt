/*
 * Activity base that adds a lazy DialogPresenter and a hook on the saved-state bundle.
 */
package app.ui.base

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.livedata.DialogPresenter

/**
 * 增加了[BaseActivity]用作扩展
 */
abstract class BaseActivity2 : BaseActivity() {
    
    val rxLifecycleLazy = lazy {
        DialogPresenter(this@BaseActivity2)
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so it sees the bundle the framework has already filled.
        ExposeXApp.removeSaveInstance(outState)
    }
    
    
}

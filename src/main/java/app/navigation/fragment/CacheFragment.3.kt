/*
 * Creates a fragment that keeps an observer and extra parameters in plain fields, while only the
 * key string goes into its arguments bundle.
 */
package app.navigation.fragment

import android.os.Bundle
import app.ad.config.ExtraParams
import app.session.state.StateObserver
import app.ui.base.BaseBindingFragment
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class CacheFragment : BaseBindingFragment() {
    @JvmField
    var delegate: StateObserver? = null
    /**
     * Set only by newInstance, so reading it on an instance built any other way throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bridge: ExtraParams

    companion object Config {
        // Arguments tag
        @JvmField
        val ARG_KEY: String = "cache_key"

        // Builds the fragment with its observer and parameters; only the key goes into its arguments.
        @JvmStatic
        fun newInstance(key: String, params: ExtraParams, observer: StateObserver?): CacheFragment =
            CacheFragment().apply {
                // A null observer is stored as is, leaving delegate null.
                this.delegate = observer
                this.bridge = params
                arguments = Bundle().apply {
                    putString(ARG_KEY, key)
                }
            }
    }
}

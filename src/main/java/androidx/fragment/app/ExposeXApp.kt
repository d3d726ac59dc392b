package androidx.fragment.app

import android.os.Bundle

/**
 * The app's own helper, placed in the fragment package to reach its package-private state:
 * drops the saved fragment state from an activity's instance state, so that its fragments are
 * created anew instead of being restored.
 */
object ExposeXApp {

    /** Key under which ComponentActivity's SavedStateRegistry keeps the states it saves. */
    private const val SAVED_STATE_REGISTRY_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    @JvmStatic
    fun removeSaveInstance(outState: Bundle?) {
        if (outState == null) return
        outState.remove(FragmentActivity.FRAGMENTS_TAG)
        outState.getBundle(SAVED_STATE_REGISTRY_KEY)?.remove(FragmentActivity.FRAGMENTS_TAG)
    }
}

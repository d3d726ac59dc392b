/*
 * Shows each LiveData value as the fragment's content text; non-CharSequence values throw.
 */
package app.config5

import androidx.lifecycle.Observer

class TextObserver2(
    private val missionFragment: MainFragment
) : Observer<Any?> {
    override fun onChanged(text: Any?) {
        missionFragment.mBinding.tvContent.text = text as CharSequence?
    }
}

/*
 * Copies each emitted text into the fragment's output view.
 */
package app.config5

import androidx.lifecycle.Observer

// 观察者
class TextObserver3(val owner: MainFragment) : Observer<CharSequence> {
    override fun onChanged(valueStr: CharSequence?) {
        owner.mBinding.outputView.text = valueStr
    }

}

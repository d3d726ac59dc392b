/*
 * Shows each emitted value, which must be a String, as the title of the fragment's
 * WidgetPinBinding.
 */
package app.ui.list.adapter

import androidx.lifecycle.Observer
import app.databinding.item.WidgetPinBinding

class TitleObserver(private val fragment: WidgetPinFragment) : Observer<Any> {

    override fun onChanged(any: Any) {
        (fragment.mBinding as WidgetPinBinding).title.text = any as String
    }

}

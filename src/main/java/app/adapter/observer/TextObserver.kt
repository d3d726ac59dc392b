/*
 * Sets decoded text on the owning fragment's list view whenever an observed Resource carries data
 * equal to true.
 */
package app.adapter.observer

import androidx.lifecycle.Observer
import app.media.model2.Resource
import app.feature.main.databinding.ListBinding
import com.owh.r.StringDecoder

class TextObserver(@JvmField val owner: ListingFragment) : Observer<Any> {
    override fun onChanged(o: Any?) {
        // A null or non-Resource value makes this cast throw.
        val resource: Resource<*> = o as Resource<*>
        // Null or false data leaves the text view unchanged.
        if (resource.data == true) {
            (owner.getBinding() as ListBinding).textView.setText(StringDecoder.decode(byteArrayOf(), 11))
        }
    }

}

/*
 * Fills the four value text views of the list binding from a map of strings each time the observed
 * value changes.
 */
package app.search.filter

import androidx.lifecycle.Observer
import ui.binding.FragmentListBinding
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder

class MapTextObserver(@JvmField val owner: ItemListFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null or non-Map value makes this cast throw.
        val t = it as Map<*, *>
        // An empty map leaves all four views as they were. A missing or null key falls back to
        // that view's default text, and a non-String value throws.
        if (!t.isEmpty()) {
            (owner.mBinding as FragmentListBinding).firstValueView.text =
                t[StringDecoder.decode(byteArrayOf(), 189)] as String? ?: StringDecoder.decode(byteArrayOf(), 114)
            (owner.mBinding as FragmentListBinding).secondValueView.text =
                t[StringCodec.decode(byteArrayOf(), 159)] as String? ?: StringDecoder.decode(byteArrayOf(), 226)
            (owner.mBinding as FragmentListBinding).thirdValueView.text =
                t[StringDecoder.decode(byteArrayOf(), 10)] as String? ?: StringCodec.decode(byteArrayOf(), 160)
            (owner.mBinding as FragmentListBinding).fourthValueView.text =
                t[StringCodec.decode(byteArrayOf(), 101)] as String? ?: StringDecoder.decode(byteArrayOf(), 124)
        }
    }
}

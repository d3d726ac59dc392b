/*
 * Binds an IpInfo row into a CacheKey binding, showing part of its first range and its first name
 * as the description.
 */
package app.media.listeners

import android.view.View
import app.ipinfo.IpInfo
import com.owh.r.StringDecoder as TextDecoder
import app.ui.holder.BindingViewHolder
import com.owh.r.StringDecoder
import ui.binding.CacheKey

class SummaryHolder(view: View) : BindingViewHolder(
    view
) {
    override fun bindingData(item: Any?) {
        val binding: CacheKey = this.mBinding as CacheKey
        val model: IpInfo = item as IpInfo
        val ranges = model.getRanges()
        // The range text is only set when ranges is non-null. The first range must yield at least
        // three parts after the second split, since parts 1 and 2 are read.
        if (null != ranges) {
            // Split the first range twice and show its second and third parts joined by "-"
            ranges.get(0).let { value: String ->
                StringDecoder.decode(
                    byteArrayOf(68), 34
                ).let { writer: String ->
                    value.split(
                        writer
                    ).get(0).let { next: String ->
                        StringDecoder.decode(
                            byteArrayOf(-117), 235
                        ).let { s: String ->
                            next.split(
                                s
                            )
                        }
                    }.let { list: List<String> ->
                        binding.range.text = list.get(1) + "-" + list.get(2)
                    }
                }
            }
        }
        val names = model.getNames()
        // A decoded fallback text is shown when names is null or its first entry is null.
        // Otherwise names must be non-empty, since entry 0 is read.
        binding.description.text = if (null == names) StringDecoder.decode(
            byteArrayOf(), 164
        ) else names.get(
            0
        ) ?: TextDecoder.decode(byteArrayOf(), 166)
    }
}

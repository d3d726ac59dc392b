/*
 * Binds a CounterSnapshot into an AvatarRowBinding row. It loads the avatar with a placeholder
 * drawable, clears the name text, and shows the snapshot's span and end values formatted by
 * NetworkUtils.formatBytes.
 */
package app.ui.adapter3

import android.rfvacoy.attvwjuz.R
import app.audio.util.NetworkUtils
import app.blur.BlurFactory
import app.blur.ImageRequestBuilder
import app.model.records.CounterSnapshot
import app.ui.binding.BindingViewHolder
import app.ui.binding3.AvatarRowBinding
import app.ui.provider.ProviderBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AvatarInfoProvider : ProviderBase(R.layout.qm) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bindingHolder = holder as BindingViewHolder<*>
        val snapshot = item as CounterSnapshot
        // If the holder has no AvatarRowBinding, the row is left unbound; the casts above throw if
        // the item is not a CounterSnapshot.
        val binding = bindingHolder.binding as AvatarRowBinding? ?: return

        val blur = BlurFactory.create(context)

        (blur.load(
            null
        ).placeholder(R.drawable.pwy) as ImageRequestBuilder).into(binding.avatar)
        binding.nameText.text = null
        binding.spanText.text = NetworkUtils.formatBytes(snapshot.span)
        binding.endText.text = NetworkUtils.formatBytes(snapshot.end)
    }
}

/*
 * Shows a list of ParcelableModel items, each bound into a DialogBinding row by
 * FontScaleViewHolder. Each holder wires its arrow view to ItemClickListener, which sets the
 * clicked item's expanded flag and asks the adapter to rebind that position. On rebind, bindData
 * hides every view for an expanded item. Otherwise it shows them, fills text and images from the
 * model and hands a lazily built ViewBundle to the item's consumer, if there is one.
 */
package app.news.list

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ad.util.strings.codec.impl.StringCipher
import app.view.base.BindingListAdapter
import app.navigation.model.ParcelableModel
import app.navigation.model.ViewBundle
import app.image.loader2.ImageLoader
import app.ui.feature.news.databinding.DialogBinding
import com.owh.r.StringDecoder

class FontScaleAdapter : BindingListAdapter<ParcelableModel>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.b3h, group, false)
        return FontScaleViewHolder(view)
    }

    inner class FontScaleViewHolder(view: View) : app.view.base.BindingViewHolder(view) {

        /**
         * The listener keeps this holder rather than a fixed position, so the clicked row is found
         * from layoutPosition at click time.
         */
        init {
            (binding as DialogBinding).arrow.setOnClickListener(ItemClickListener(this, this@FontScaleAdapter))
        }

        // Views handed to the item's consumer, built on first use.
        val lazyViews = lazy {
            val leadingViews = arrayListOf<View>(
                (binding as DialogBinding).nameText,
                (binding as DialogBinding).avatar,
                (binding as DialogBinding).titleText,
                (binding as DialogBinding).cover,
                (binding as DialogBinding).followButton
            )
            val trailingViews = arrayListOf<View>(
                (binding as DialogBinding).tagText
            )
            // Badge and arrow are in neither list, and the lazy block runs once per holder, so
            // every later bind passes the same bundle.
            ViewBundle(view.rootView, leadingViews, trailingViews)
        }

        override fun bindData(data: Any) {
            data as ParcelableModel
            // Holders are recycled, so each branch sets all eight views' visibility; otherwise a
            // row reused from an expanded item would stay hidden.
            if (data.expanded) {
                (binding as DialogBinding).nameText.visibility = View.GONE
                (binding as DialogBinding).avatar.visibility = View.GONE
                (binding as DialogBinding).badge.visibility = View.GONE
                (binding as DialogBinding).titleText.visibility = View.GONE
                (binding as DialogBinding).tagText.visibility = View.GONE
                (binding as DialogBinding).cover.visibility = View.GONE
                (binding as DialogBinding).followButton.visibility = View.GONE
                (binding as DialogBinding).arrow.visibility = View.GONE
            } else {
                (binding as DialogBinding).nameText.visibility = View.VISIBLE
                (binding as DialogBinding).avatar.visibility = View.VISIBLE
                (binding as DialogBinding).badge.visibility = View.VISIBLE
                (binding as DialogBinding).titleText.visibility = View.VISIBLE
                (binding as DialogBinding).tagText.visibility = View.VISIBLE
                (binding as DialogBinding).cover.visibility = View.VISIBLE
                (binding as DialogBinding).followButton.visibility = View.VISIBLE
                (binding as DialogBinding).arrow.visibility = View.VISIBLE

                val name = data.name
                // A null or empty name hides nameText even in a collapsed row, overriding the
                // VISIBLE set just above.
                if (name.isNullOrEmpty()) {
                    (binding as DialogBinding).nameText.visibility = View.GONE
                } else {
                    (binding as DialogBinding).nameText.visibility = View.VISIBLE
                    (binding as DialogBinding).nameText.setText(name)
                }
                // Takes the first image URL, so imageUrls = ["a", "b"] gives "a", while a null or
                // empty list gives "".
                val url = data.imageUrls?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: ""

                ImageLoader.getInstance().loadImage(
                    (binding as DialogBinding).avatar,
                    url
                )
                val authorInfo = data.caption ?: StringDecoder.decode(byteArrayOf(), 176)
                (binding as DialogBinding).titleText.setText(authorInfo)

                // The label depends only on followed, choosing between two StringCipher.decode
                // results at bind time.
                val followButtonText = if (data.followed) StringCipher.decode(byteArrayOf(), 221) else StringCipher.decode(byteArrayOf(), 31)
                (binding as DialogBinding).followButton.setText(followButtonText)

                ImageLoader.getInstance().loadImage(
                    (binding as DialogBinding).cover,
                    data.coverUrl ?: ""
                )

                // Runs only for collapsed items, after all their views are filled.
                data.consumer?.accept(this.lazyViews.value)
            }
        }
    }
}

/*
 * Binds ParcelableModel items into image cards with a title, a URL and one image, then gives the
 * item's consumer a bundle of the card's views. The binding is cast to AnimationState on each
 * access, and bindData casts the data to ParcelableModel, so any other type throws
 * ClassCastException.
 */
package app.news.list

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AnimationState
import app.image.loader2.ImageLoader2
import app.navigation.model.ParcelableModel
import app.navigation.model.ViewBundle
import app.view.base.BindingListAdapter
import app.view.base.BindingViewHolder

class ImageCardAdapter : BindingListAdapter<ParcelableModel>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup):
            RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.ukn, parent, false)
        return ImageCardViewHolder(view)
    }

    inner class ImageCardViewHolder(view: View): app.view.base.BindingViewHolder(view) {

        /**
         * The bundle is created once per holder, so every bind reuses the same instance. Here the
         * views are ordered title, image, URL, which differs from ArticleCardAdapter's title, URL,
         * image.
         */
        private val itemHolder = lazy {
            val views = arrayListOf(
                (binding as AnimationState).titleView,
                (binding as AnimationState).imageView,
                (binding as AnimationState).urlView
            )

            ViewBundle(view.rootView, views, arrayListOf())
        }

        override fun bindData(data: Any) {
            val article = data as ParcelableModel

            (binding as AnimationState).titleView.text = article.name
            (binding as AnimationState).urlView.text = article.url

            // The first entry is used when present. A null list or an empty list gives an empty
            // string, which goes to loadImage as is.
            val image = article.images?.run {
                if (isNotEmpty()) get(0) else ""
            } ?: ""

            ImageLoader2.instance().loadImage((binding as AnimationState).imageView, image)

            // Called only after both the text and the image load request are set. It does nothing
            // when the consumer is null.
            article.consumer?.accept(itemHolder.value)
        }

    }

}

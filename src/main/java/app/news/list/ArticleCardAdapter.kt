/*
 * Binds ParcelableModel items into cards that show a title, a URL and one image, then gives the
 * item's consumer a bundle of the card's views. onCreateViewHolder inflates the card layout
 * without attaching it to the parent. bindData runs on every bind. It casts the binding to
 * ConfirmViewHolder and the data to ParcelableModel, so any other type throws ClassCastException.
 */
package app.news.list

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ConfirmViewHolder
import app.image.loader2.ImageLoader2
import app.navigation.model.ParcelableModel
import app.navigation.model.ViewBundle
import app.view.base.BindingListAdapter
import app.view.base.BindingViewHolder

class ArticleCardAdapter : BindingListAdapter<ParcelableModel>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup):
            RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.gj1, parent, false)
        return ArticleViewHolder(view)
    }

    inner class ArticleViewHolder(view: View): app.view.base.BindingViewHolder(view) {

        /**
         * The bundle is built on first access and then kept for the life of the holder, so every
         * later bind passes the same ViewBundle instance. Its views are listed as title, URL,
         * image, and its second list is empty.
         */
        private val itemHolder = lazy {
            val views = arrayListOf(
                (binding as ConfirmViewHolder).titleView,
                (binding as ConfirmViewHolder).urlView,
                (binding as ConfirmViewHolder).imageView
            )

            ViewBundle(view.rootView, views, arrayListOf())
        }

        override fun bindData(data: Any) {
            val article = data as ParcelableModel

            (binding as ConfirmViewHolder).titleView.text = article.name
            (binding as ConfirmViewHolder).urlView.text = article.url

            // Only the first image is used. For images ["a", "b"] the result is "a". A null list
            // or an empty list gives an empty string, which is passed to loadImage unchanged.
            val image = article.images?.run {
                if (isNotEmpty()) get(0) else ""
            } ?: ""

            ImageLoader2.instance().loadImage((binding as ConfirmViewHolder).imageView, image)

            // Runs after the text and image are set. It is skipped when the item has no consumer.
            article.consumer?.accept(itemHolder.value)
        }

    }

}

/*
 * Binds news models into RecyclerView rows. The adapter inflates item_news, and each view holder
 * writes the model's name and url into two text views. It shows a three-image strip only when the
 * model has at least three image urls. Last, it passes a bundle of the row's views to the model's
 * consumer, if one is set.
 */
package app.news.list

import android.news.reader.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.item.NewsItemBinding
import app.image.loader2.ImageLoader2
import app.navigation.model.ParcelableModel
import app.navigation.model.ViewBundle
import app.view.base.BindingListAdapter

class NewsItemBinder : BindingListAdapter<ParcelableModel>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.item_news, group, false)
        return NewsItemViewHolder(itemView)
    }

    inner class NewsItemViewHolder(itemView: View) : app.view.base.BindingViewHolder(itemView) {

        // Root view and the item's views, handed to the model's consumer on bind.
        val viewsLazy: Lazy<ViewBundle> = lazy {
            // Runs once per holder, so a recycled holder passes the same bundle to every later
            // model's consumer.
            val viewBinding = binding as NewsItemBinding
            ViewBundle(
                itemView.rootView,
                arrayListOf(
                    viewBinding.titleView,
                    viewBinding.sourceView,
                    viewBinding.imagesContainer,
                ),
                arrayListOf()
            )
        }

        /**
         * Both casts throw ClassCastException if data is not a ParcelableModel or the binding is
         * not a NewsItemBinding.
         */
        override fun bindData(data: Any) {
            val model = data as ParcelableModel
            val viewBinding = binding as NewsItemBinding
            viewBinding.titleView.text = model.name
            viewBinding.sourceView.text = model.url
            val imagesUrl = model.images
            // With 2 urls the strip is hidden; with 4 it is shown and only the first three are
            // loaded.
            if (imagesUrl == null || imagesUrl.size < 3) {
                viewBinding.imagesContainer.visibility = View.GONE
            } else {
                viewBinding.imagesContainer.visibility = View.VISIBLE
                ImageLoader2.getInstance().loadImage(viewBinding.image1, imagesUrl[0])
                ImageLoader2.getInstance().loadImage(viewBinding.image2, imagesUrl[1])
                ImageLoader2.getInstance().loadImage(viewBinding.image3, imagesUrl[2])
            }
            // Called after text and images are set; a null consumer skips this step.
            model.consumer?.accept(viewsLazy.value)
        }
    }
}

/*
 * Binds ParcelableModel items into RecyclerView rows that show name, title and url text. The
 * adapter inflates the row layout, and each TextPairHolder writes the three strings into its
 * binding. It then hands the model's optional consumer a ViewBundle holding the row's root view
 * and its three text views.
 */
package app.news.list

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.bindings.TextPairBinding
import app.navigation.model.ParcelableModel
import app.navigation.model.ViewBundle
import app.view.base.BindingListAdapter

class TextPairAdapter : BindingListAdapter<ParcelableModel>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        val view = inflater.inflate(R.layout.l_k, group, false)
        return TextPairHolder(view)
    }

    inner class TextPairHolder(view: View)
        : BindingListAdapter.BindingViewHolder<TextPairBinding>(view) {

        /**
         * The bundle is built on first bind and reused for every later bind of this holder, and
         * its action list stays empty.
         */
        val views = lazy {
            val viewsGroup = mutableListOf<View>().apply {
                val nameView = binding.nameView
                val titleView = binding.titleView
                val urlView = binding.urlView
                add(nameView)
                add(titleView)
                add(urlView)
            }
            val viewActions = mutableListOf<View>()
            ViewBundle(view.rootView, viewsGroup, viewActions)
        }

        override fun bindData(data: Any) {
            val model = data as ParcelableModel
            binding.nameView.text = model.name
            binding.titleView.text = model.title
            binding.urlView.text = model.url
            // The text is set first, so the consumer sees filled views; a null consumer is
            // skipped.
            model.consumer?.accept(views.value)
        }
    }
}

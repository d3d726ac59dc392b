/*
 * Opens results for a tapped list item's text when the fragment is hosted by a
 * FragmentHostActivity.
 */
package app.history.viewmodel

import com.telvinix.fragmenthost.FragmentHostActivity

class ResultConsumer(private  val fragment: ItemListFragment) :  app.media.model2.ResultConsumer<Any?>{
    override fun accept(t: Any?) {
        // The cast fails for anything that is not an ItemModel, including null.
        val item = t as ItemModel
        (  fragment.activity)
            ?.takeIf { a-> a is FragmentHostActivity }
            ?.apply {
                fragment.getViewModel()?.openResults(item.text, fragment.activity as FragmentHostActivity)
            }

    }

}

/*
 * Clears a search by opening results with an empty query, but only while the fragment is attached
 * to a FragmentHostActivity.
 */
package app.history.viewmodel

import android.view.View
import com.telvinix.fragmenthost.FragmentHostActivity

class ClearClickListener(private val fragment : ItemListFragment ) : View.OnClickListener{
    override fun onClick(v: View?) {

          (  fragment.activity)
                ?.takeIf { a-> a is FragmentHostActivity }
                ?.apply {

                       // The query is the empty string, so results open without a search term.
                       fragment.getViewModel()?.openResults("",   fragment.activity as FragmentHostActivity)
                    }

    }
}

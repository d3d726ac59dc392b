/*
 * Submits the current query from the view model, trimmed, and opens results for it when the host
 * is a FragmentHostActivity.
 */
package app.history.viewmodel

import android.view.View
import com.telvinix.fragmenthost.FragmentHostActivity

class SubmitClickListener(private val fragment : ItemListFragment ) : View.OnClickListener{
    override fun onClick(v: View?) {
        val viewModel = fragment.getViewModel()
        val value = viewModel.query.value
        // A query of "  cats " becomes "cats"; null, empty or all-space input stops here and
        // nothing opens.
        value
            ?.trim()
            ?.takeIf {  it.isNotEmpty() }
            ?.let { s ->
                (  fragment.activity)
                    ?.takeIf { a-> a is FragmentHostActivity }
                    ?.apply {

                           fragment.getViewModel()?.openResults(s.toString(),   fragment.activity as FragmentHostActivity)
                        }

            }
    }
}

/*
 * Applies each tab-list result to a TabbedFragment. It hides the progress bar, attaches the
 * adapter and refills it, and then gives every existing tab a label view built from its entry's
 * key. On failure or an empty list, the empty view is shown only if the adapter has no items yet,
 * so earlier tabs stay visible.
 */
package app.tabs.fragment

import android.sample.app.R
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.media.model2.Resource
import app.navigation.model.AdCallbackType
import app.ui.fontscale.FontScaleTextView2

class TabsObserver(val fragment: TabbedFragment) : Observer<Resource<List<AdCallbackType>>> {

    override fun onChanged(resource: Resource<List<AdCallbackType>>) {
        fragment.binding.progressBar.visibility = View.GONE

        if (resource.isSuccess) {
            val data = resource.data

            if (!data.isNullOrEmpty()) {
                // The adapter is attached only once, and later results just replace its items.
                if (fragment.binding.viewPager.adapter == null) {
                    fragment.binding.viewPager.adapter = fragment.adapter
                }

                val adapter = fragment.adapter
                adapter.items = data
                adapter.notifyDataSetChanged()

                // The tab count is read after notifyDataSetChanged, so it reflects the tabs for
                // the new data.
                val tabCount = fragment.binding.tabLayout.tabCount
                if (tabCount > 0) {
                    var i = 0
                    // The index is incremented inside getTabAt, so i - 1 is the current tab's
                    // position. With 3 tabs, positions 0, 1 and 2 are visited.
                    do {
                        fragment.binding.tabLayout.getTabAt(i++)?.let { tab ->
                            fragment.adapter.items?.get(i - 1)?.let {
                                tab.setText(it.key)

                                val context = fragment.requireContext()
                                // A fresh label view is created for each tab on every update and
                                // replaces the previous custom view.
                                val ii = FontScaleTextView2(context)
                                ii.text = it.key
                                // unit 1 is TypedValue.COMPLEX_UNIT_DIP
                                ii.textSizeHelper.setBaseTextSize(1, 18.0f)
                                ii.setTextColor(ContextCompat.getColorStateList(context, R.color.srs))
                                // setting the custom view also refreshes the tab's view
                                tab.customView = ii
                            }
                        }
                    } while (i < tabCount)
                }
            } else {
                // A successful but empty result leaves any existing items in place.
                if (fragment.adapter.items.isNullOrEmpty()) {
                    fragment.binding.emptyState.emptyView.visibility = View.VISIBLE
                }
            }
        } else {
            if (fragment.adapter.items.isNullOrEmpty()) {
                fragment.binding.emptyState.emptyView.visibility = View.VISIBLE
            }
        }
    }
}

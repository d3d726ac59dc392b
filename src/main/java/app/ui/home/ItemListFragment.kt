package app.ui.home

import android.os.Bundle
import android.project.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.state.FeedViewModel

/**
 * The index page of the home tabs: one row ([TabItem]) per index of the day (type 0 dressing, 1 comfort, 2 cold,
 * 3 UV, 4 life); [ItemsObserver] writes each row's label from the weather record that the feed model's
 * pendingEvent carries.
 */
class ItemListFragment : Fragment() {

    val adapter = TabListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tab_items, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = resources.getStringArray(R.array.tab_item_titles)
        adapter.items.clear()
        titles.forEachIndexed { type, title -> adapter.items.add(TabItem(type, title, 0, "")) }
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = GridLayoutManager(context, titles.size)
        list.adapter = adapter
        ViewModelProvider(requireActivity()).get(FeedViewModel::class.java)
            .pendingEvent.observe(viewLifecycleOwner, ItemsObserver(this))
    }
}

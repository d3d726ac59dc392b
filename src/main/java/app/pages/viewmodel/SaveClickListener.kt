package app.pages.viewmodel

import android.view.View
import app.databinding3.list.SearchFieldHolder
import app.widget.provider.WidgetUpdater
import com.widget.stats.StatsWidgetProvider
import com.example.database.UrlInputActivity

/* Stores the entered text, updates the widget and closes the activity */
class SaveClickListener(private val activity: UrlInputActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = (activity.searchHolder() as SearchFieldHolder).searchField.text.toString()
        StatsWidgetProvider.saveUrl(url)
        WidgetUpdater.update()  // Trigger widget update
        activity.finish()
    }
}

package app.pages.viewmodel

import android.view.View
import app.main.browser.search.databinding.SearchFieldHolder
import app.widget.provider.WidgetUpdater
import com.widget.stats.StatsWidgetProvider
import com.example.database.UrlInputActivity

/* Stores the entered text, updates the widget and closes the activity */
class SaveClickListener(private val activity: UrlInputActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = (activity.binding as SearchFieldHolder).editText.text.toString()
        StatsWidgetProvider.setLabel(url)
        WidgetUpdater.update()  // Trigger widget update
        activity.finish()
    }
}

package com.melberen.amm

import android.content.Intent
import android.listapp.resources.R
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.navigation.model.ParcelableModel
import com.widget.stats.StatsWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The widget's list service: its rows show the refreshed items of the stats widget, or the state text without them. */
@RunWith(RobolectricTestRunner::class)
class WidgetRemoteViewsServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clearState() {
        StatsWidgetProvider.getState().items = null
        StatsWidgetProvider.getState().statusCode = 0
    }

    private fun factory() = Robolectric.buildService(WidgetRemoteViewsService::class.java).create().get()
        .onGetViewFactory(Intent(app, WidgetRemoteViewsService::class.java)).also { it.onCreate() }

    @Test
    fun rowsShowTheRefreshedItems() {
        StatsWidgetProvider.getState().items = listOf(
            ParcelableModel().apply { label = "Rain" },
            ParcelableModel().apply { label = "Sun" })
        val factory = factory()

        val first = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.xys)!!.visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.l2f)!!.visibility)
        assertEquals("1Rain", first.findViewById<TextView>(R.id.vew)!!.text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.g9s)!!.visibility)

        val second = factory.getViewAt(1).apply(app, FrameLayout(app))
        assertEquals("2Sun", second.findViewById<TextView>(R.id.vew)!!.text.toString())
        assertEquals(View.GONE, second.findViewById<View>(R.id.g9s)!!.visibility)
    }

    @Test
    fun withoutItemsRowsShowTheStateText() {
        val row = factory().getViewAt(0).apply(app, FrameLayout(app))
        assertEquals(View.GONE, row.findViewById<View>(R.id.xys)!!.visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.l2f)!!.visibility)
    }
}

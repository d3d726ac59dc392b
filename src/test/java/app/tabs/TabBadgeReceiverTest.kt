package app.tabs

import androidx.fragment.app.FragmentActivity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.tabbar.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.badge.ui.BadgeView
import app.core.support.LazyHolder
import app.drawer.items.NavItem1600
import app.home.menu.MenuConfig
import app.home.menu.MenuItemInfo
import app.main.ui.tabs.TabRegistry
import com.h.n.TabbedActivity
import lib.navigation.core.api.launcher.Router
import lib.navigation.core.api.launcher.RouterCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The page that the drawer tab's route (a hidden path, so "") leads to. */
class VideosPage : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        TextView(inflater.context)
}

/**
 * The main tabbed screen shows the tabs that the navigation config names by type (the drawer's pages among them),
 * and its presenter's badge receiver marks a tab when a badge broadcast names the tab's type.
 */
@RunWith(RobolectricTestRunner::class)
class TabBadgeReceiverTest {

    /** The navigation config is a hidden string; the test gives it in its place. */
    private fun giveConfig(config: MenuConfig) {
        val lazy = TabRegistry.navigationConfig
        val field = lazy.javaClass.getDeclaredField("_value")
        field.isAccessible = true
        field.set(lazy, config)
    }

    /** The hidden path is shared by other routes: the test takes its page off it again. */
    @After
    fun dropRoute() {
        val routes = RouterCore::class.java.getDeclaredField("routes").apply { isAccessible = true }
        (routes.get(RouterCore) as MutableMap<*, *>).remove("")
    }

    private fun openMainScreen(): TabbedActivity {
        giveConfig(MenuConfig(entries = listOf(MenuItemInfo(type = 1600, name = "Videos"))))
        Router.getInstance().register("", VideosPage::class.java)
        val activity = Robolectric.buildActivity(TabbedActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aBadgeBroadcastMarksTheTabOfItsType() {
        val activity = openMainScreen()
        val tabs = activity.tabLayout
        assertEquals(1, tabs.tabCount)
        assertEquals("Videos", tabs.getTabAt(0)!!.text.toString())
        assertTrue(activity.mediator.getAdapter().items[0] is NavItem1600)

        // The type, flag and count extras share one hidden key: one number names the tab and is its count
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("").putExtra("", 1600))
        shadowOf(Looper.getMainLooper()).idle()

        val badge = tabs.getTabAt(0)!!.customView as BadgeView
        assertEquals(1600, badge.mBadgeNumber)
        val count = badge.findViewById<TextView>(R.id.count)!!
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("1600", count.text.toString())
    }

    @Test
    fun aBadgeForATypeWithNoTabChangesNothing() {
        val activity = openMainScreen()
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("").putExtra("", 42))
        shadowOf(Looper.getMainLooper()).idle()

        val badge = activity.tabLayout.getTabAt(0)!!.customView as BadgeView
        assertEquals(0, badge.mBadgeNumber)
    }

    @Test
    fun aCountSetBeforeTheTabIsShownShowsOnceItIs() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val badge = BadgeView(activity, null, 0)
        badge.setBadge(5)
        activity.setContentView(badge)

        val count = badge.findViewById<TextView>(R.id.count)!!
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("5", count.text.toString())
    }

    @Test
    fun aTabShownAgainHoldsOneBadgeLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val badge = BadgeView(activity, null, 0)
        activity.setContentView(badge)
        activity.setContentView(View(activity))
        activity.setContentView(badge)

        assertEquals(1, badge.childCount)
    }
}

/*
 * Hosts a tabbed screen whose pages come from a shared registry. initViews fills
 * TabRegistry.tabItems keyed by each item's getType(), sets up the back callback, status bar and
 * tab style, wires the TabsPresenter, and registers a local broadcast receiver. buildTabItems
 * turns the registry's navigation config entries into registered items, filtered by privacy
 * consent, and setupContent selects a starting tab from the config's slot index. Tabs are chosen
 * by their visible text through selectTab, which the receiver and the tracker result both use. Ads
 * tied to valid RecordCache records are checked after init, loaded into the content container on
 * tab clicks, and cleared on destroy.
 */
package com.h.n

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.tabs.app.R
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.feature.common.log.LogProvider
import app.binding.generated.AppInitializer
import app.feature.tabs.privacy.state.PrivacyStateHolder
import app.tabs.Handler2 as RefreshTabsAction
import app.feature.tabs.ui.presenter.TabFinder
import app.feature.tabs.ui.presenter.TabHost
import app.tabs.TabsPresenter
import app.tabs.model.TabItem
import app.feature.tabs.ui.presenter.item.TabStyle
import com.example.obf.internal.store.cache.headers.EventBus
import app.framework.ads.core.manager.AdCache
import app.ads.loader.AdLoader
import app.ads.loader.RecordCache
import app.framework.ads.host.AdHost
import app.bootstrap.LogHelper
import app.ui.base3.BaseBindingActivity
import app.task.AnalyticsTracker
import app.media.model2.SingleEventObserver as EventObserver
import app.main.core.lib.support.logger.Logger
import app.main.core.lib.tab.TabClickListener
import app.core.support.BackPressCallback
import app.main.ui.tabs.TabRegistry
import app.binding4.ActionTarget
import app.lottie.ui.ResourceRegistry
import app.main.ui.tabs.databinding.ActivityTabbedBinding
import app.main.ui.tabs.viewmodel.TabsViewModel
import app.navigation.home.tabs.items.AdditionalTabItem
import app.navigation.home.tabs.items.AppManifestItem
import app.navigation.home.tabs.items.BannerV2Item
import app.navigation.home.tabs.items.BaseTabItem
import app.navigation.home.tabs.items.FlowTabItem
import app.navigation.home.tabs.items.LazyAppDisabled
import app.navigation.home.tabs.items.LevelTabItem
import app.navigation.home.tabs.items.ListViewItem
import app.navigation.home.tabs.items.MoreSlotItem
import app.navigation.home.tabs.items.NavigationItem15001
import app.navigation.home.tabs.items.NavigationItem15002
import app.navigation.home.tabs.items.NavigationItem15003
import app.navigation.home.tabs.items.NavigationItem15011
import app.navigation.home.tabs.items.NavigationItem15012
import app.navigation.home.tabs.items.NavigationItem15013
import app.navigation.home.tabs.items.NavigationItem15021
import app.navigation.home.tabs.items.NavigationItem15022
import app.navigation.home.tabs.items.NavigationItem15023
import app.navigation.home.tabs.items.NavigationItem15024
import app.navigation.home.tabs.items.NavigationItem16021
import app.navigation.home.tabs.items.NavigationItem16022
import app.navigation.home.tabs.items.NavigationItem16023
import app.navigation.home.tabs.items.NavigationItem16024
import app.navigation.home.tabs.items.NavigationItem16025
import app.navigation.home.tabs.items.NavigationItem16026
import app.navigation.home.tabs.items.NavigationItem2002
import app.navigation.home.tabs.items.NavigationItem2003
import app.drawer.items.NavItem3000 as NavigationItem3000
import app.drawer.items.ChatTab
import app.drawer.items.FeedTab
import app.drawer.items.FeedbackMenuItem
import app.drawer.items.FeedbackMenuItem2
import app.drawer.items.HelpMenuItem
import app.drawer.items.HomeMenuItem
import app.drawer.items.InviteMenuItem
import app.drawer.items.InviteMenuItem2
import app.drawer.items.LoginMenuItem
import app.drawer.items.LogoutMenuItem
import app.drawer.items.NavItem1501
import app.drawer.items.NavItem1600
import app.drawer.items.NavItem1601
import app.drawer.items.NavItem1602
import app.drawer.items.NavItem1603
import app.drawer.items.NavItem1701
import app.drawer.items.NavItem1703
import app.drawer.items.NavItem2000
import app.drawer.items.NavItem40001
import app.drawer.items.PremiumMenuItem
import app.drawer.items.PremiumMenuItem2
import app.drawer.items.ProfileTab
import app.drawer.items.RateMenuItem
import app.drawer.items.RateMenuItem2
import app.drawer.items.ShareMenuItem
import app.drawer.items.ShopTab
import app.drawer.items.SignUpMenuItem
import app.drawer.items.SupportMenuItem
import app.navigation.home.tabs.items.NavigationItem3001
import app.navigation.home.tabs.items.NavigationItem3002
import app.navigation.home.tabs.items.NavigationItem3003
import app.navigation.home.tabs.items.OuterOffsetOption
import app.navigation.home.tabs.items.SecondaryTabItem
import app.navigation.home.tabs.items.SideMenuItem
import app.navigation.home.tabs.items.StartConfigItem
import app.navigation.home.tabs.items.TabMenuItem
import app.navigation.home.tabs.items.TechTabItem
import app.navigation.home.tabs.items.WelcomeTabItem
import app.support.lifecycle.ktx.observer.util.LifecycleBinder
import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringDecrypter
import com.google.android.material.tabs.TabLayout
import com.owh.r.StringDecoder

class TabbedActivity : BaseBindingActivity<ActivityTabbedBinding, TabsViewModel>(), TabHost, TabClickListener, AdHost {

    override fun getLayoutId(): Int
        /**
         * Returns the layout resource of this activity.
         * @return The resource ID of the backing XML layout file.
         */
        = R.layout.omp

    override fun readArguments(parcel: Bundle?) {
        // No arguments expected
    }

    /**
     * Built with this activity and handed to onBackPressedDispatcher in initViews.
     */
    val backCallback = BackPressCallback(this)

    override val tabLayout: TabLayout
        /**
         * Obtains the tab layout from the binding.
         * @return The instantiated [TabLayout] used for navigation.
         */
        get() = binding.tabLayout

    override val viewPager: ViewPager
        /**
         * Retrieves the view pager from the binding.
         * @return The [ViewPager] instance for page operations.
         */
        get() = binding.viewPager

    /**
     * ViewModelProvider scoped to this activity returns the same TabsViewModel instance across
     * configuration changes instead of creating a new one.
     */
    override fun createViewModel(): TabsViewModel = ViewModelProvider(this).get(TabsViewModel::class.java)

    /**
     * Builds the list of tab items to display from the navigation config.
     * @return A list of tab descriptions to present, or null if none available.
     */
    override fun buildTabItems(): List<TabItem>? {
        // Only the current value is read, so if no config has been published yet there is nothing
        // to map and the method logs and returns null.
        val config = TabRegistry.navigationConfig.value
        if (config == null) {
            LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 180), StringDecoder.decode(byteArrayOf(), 194))
            return null
        }

        // A null or empty entry list falls through to the run block and yields null, not an empty
        // list. Entries whose type has no registered item are dropped by mapNotNull, so the result
        // can be shorter than the config. The registered item itself is mutated: its tag is
        // overwritten on every build, and a null name falls back to getEventName().
        return config.entries?.takeIf { it.isNotEmpty() }?.mapNotNull { mapping ->
            // Entries bound to the other privacy state are skipped
            when {
                // Example: with consent granted, an entry with amount 1 is dropped while amounts 2
                // and 0 pass; without consent, amount 2 is dropped and amounts 1 and 0 pass.
                mapping.amount == 1 && AppInitializer.isPrivacyGranted() -> null
                mapping.amount == 2 && !AppInitializer.isPrivacyGranted() -> null
                else -> TabRegistry.tabItems.value[mapping.type]?.let { tab ->
                    tab.apply { tag = mapping.name ?: getEventName() }
                }
            }
        } ?: run {
            // Reached both when entries is null and when it is empty.
            LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 229), StringDecrypter.decode(byteArrayOf(), 29))
            null
        }
    }

    override fun setupContent() {
        Logger.logWarning(StringDecrypter.decode(byteArrayOf(), 137))
        // Consent picks primarySlots, otherwise secondarySlots; a missing config falls back to -1,
        // which is still passed to TabFinder as the index.
        val config = TabRegistry.navigationConfig.value
        val index = config?.let {
            if (AppInitializer.isPrivacyGranted()) it.primarySlots else it.secondarySlots
        } ?: run {
            LogHelper.logInfo(StringDecrypter.decode(byteArrayOf(), 188), StringDecrypter.decode(byteArrayOf(), 57))
            -1
        }

        val presenter = mediator
        // The lookup uses the tab layout and adapter items owned by the presenter; if TabFinder
        // finds no tab for the index, nothing is selected.
        TabFinder.findTab(presenter.tabHost.tabLayout, presenter.getAdapter().items, index)?.select()
        // Turns off clipping on the tab layout and on every nested ViewGroup that has children.
        binding.tabLayout.applyToViewGroups(ClipDisabler)

        // Kept as a lambda so the tab lookup only runs when the tracker check below matches.
        val selectDefaultTab = { selectTab(StringDecoder.decode(byteArrayOf(), 71)) }
        // Creates the shared tracker on first use, which the non-null assertion on the next line
        // relies on.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        val tracker = AnalyticsTracker.instance!!
        val trackerResult = tracker.track(StringDecrypter.decode(byteArrayOf(), 179)).toString()
        ResourceRegistry.registry.logDebugMessage(StringDecoder.decode(byteArrayOf(), 44) + trackerResult)
        // Only a tracker result equal to the decoded constant selects the default tab; otherwise
        // the tab chosen above stays selected.
        if (trackerResult == StringDecoder.decode(byteArrayOf(), 234)) {
            selectDefaultTab()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews, so the process-wide broadcast manager no
        // longer holds this activity's receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver)
        // For each valid record, the name is resolved to an ad type through AdCache, the type back
        // to a RecordCache descriptor, and the ad is cleared by that descriptor's name. A miss at
        // either lookup skips the record silently.
        val names = RecordCache.instance.collectValid()?.map { it.name }
        names?.forEach { key ->
            ResourceRegistry.registry.logDebugMessage(StringDecoder.decode(byteArrayOf(), 195) + key)
            AdCache.instance.findByName(key)?.type?.let { type ->
                RecordCache.instance.findByType(type)?.let { descriptor ->
                    AdLoader.getInstance().clearAd(descriptor.name)
                }
            }
        }
    }

    override fun initViews() {
        // Every page item is created here; buildTabItems and onItemClicked only find items
        // registered by this list.
        val classes = listOf(
            ListViewItem(),
            TechTabItem(),
            BaseTabItem(),
            SecondaryTabItem(),
            MoreSlotItem(),
            LazyAppDisabled(),
            NavigationItem2002(),
            NavigationItem2003(),
            AppManifestItem(),
            FlowTabItem(),
            SideMenuItem(),
            LevelTabItem(),
            NavigationItem3002(),
            NavigationItem3003(),
            StartConfigItem(),
            TabMenuItem(),
            OuterOffsetOption(),
            NavigationItem3001(),
            NavigationItem3000(),
            BannerV2Item(),
            WelcomeTabItem(),
            NavigationItem15022(),
            NavigationItem15021(),
            NavigationItem15024(),
            NavigationItem15023(),
            NavigationItem16021(),
            NavigationItem15011(),
            NavigationItem15013(),
            NavigationItem15012(),
            NavigationItem16023(),
            NavigationItem16022(),
            NavigationItem16025(),
            NavigationItem16024(),
            NavigationItem15001(),
            NavigationItem15003(),
            NavigationItem16026(),
            NavigationItem15002(),
            AdditionalTabItem(),
            // The pages of app.drawer.items, each under its own type
            ChatTab(),
            FeedTab(),
            FeedbackMenuItem(),
            FeedbackMenuItem2(),
            HelpMenuItem(),
            HomeMenuItem(),
            InviteMenuItem(),
            InviteMenuItem2(),
            LoginMenuItem(),
            LogoutMenuItem(),
            NavItem1501(),
            NavItem1600(),
            NavItem1601(),
            NavItem1602(),
            NavItem1603(),
            NavItem1701(),
            NavItem1703(),
            NavItem2000(),
            NavItem40001(),
            PremiumMenuItem(),
            PremiumMenuItem2(),
            ProfileTab(),
            RateMenuItem(),
            RateMenuItem2(),
            ShareMenuItem(),
            ShopTab(),
            SignUpMenuItem(),
            SupportMenuItem()
        )
        // Items are keyed by getType(), so if two items report the same type, the later one in the
        // list replaces the earlier.
        classes.forEach { TabRegistry.tabItems.value[it.getType()] = it }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)

        applyStatusBar()

        // Shared style values in TabStyle, set before loadTabs is called below.
        TabStyle.textSize = 12.0f
        TabStyle.gravity = 0
        TabStyle.colorRes = R.color.rc0

        EventBus.instance.send(StringDecoder.decode(byteArrayOf(), 210))

        // The selection listener and the pager link are attached before loadTabs. The privacy
        // observer is added only when the presenter reports a pending load, and it delivers each
        // privacy change once to RefreshTabsAction.
        val presenter = mediator
        presenter.tabHost.tabLayout.addOnTabSelectedListener(presenter.tabSelectionListener)
        presenter.tabHost.tabLayout.setupWithViewPager(presenter.tabHost.pager)
        presenter.loadTabs()
        if (presenter.pendingLoad) {
            PrivacyStateHolder.privacyState()
                .observe(presenter.context, EventObserver(RefreshTabsAction(presenter)))
        }
        // Binds the presenter to the lifecycle of the presenter's context.
        val lifecycle: Lifecycle = presenter.context.lifecycle
        LifecycleBinder.bind(lifecycle, presenter)

        // Keeps up to 10 pages on each side of the current one, so up to 21 pages stay alive
        // without being recreated on swipes.
        binding.viewPager.offscreenPageLimit = 10

        // Two decoded actions; localReceiver maps each to a different tab title.
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode(byteArrayOf(), 208))
            addAction(StringDecrypter.decode(byteArrayOf(), 127))
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, filter)

        // Logs, for each valid record, whether its ad is already loaded, using the same
        // name-to-type-to-descriptor lookup as onDestroy. A missing type writes two log lines,
        // this one and the else branch below, because descriptor is then null.
        val names = RecordCache.instance.collectValid()?.map { it.name }
        names?.forEach { key ->
            ResourceRegistry.registry.logDebugMessage(StringDecrypter.decode(byteArrayOf(), 255) + key)
            val resolvedType = AdCache.instance.findByName(key)?.type
            val descriptor = if (resolvedType == null) {
                LogProvider.printer().output.write("", StringDecrypter.decode(byteArrayOf(), 12), null)
                null
            } else {
                RecordCache.instance.findByType(resolvedType)
            }
            if (descriptor != null) {
                val allowed = AdLoader.getInstance().isAdLoaded(descriptor.name)
                val printer = LogProvider.printer()
                val builder = StringBuilder()
                // Writes the decoded prefix and the loaded flag into builder before the descriptor
                // text is appended.
                StringAppender.appendDecoded(byteArrayOf(), 45, builder, allowed)
                printer.debug(builder.append(StringDecoder.decode(byteArrayOf(), 184)).append(descriptor).toString())
            } else {
                LogProvider.printer().output.write("", StringDecoder.decode(byteArrayOf(), 42), null)
            }
        }
    }

    private fun applyStatusBar() {
        val window: Window = window
        // The transparent color plus the stable and fullscreen layout flags let content draw under
        // the status bar while insets stay stable.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Cutout mode exists only from API 28; short edges lets the window extend into the cutout.
        // The attributes are reassigned because the window applies changes only when they are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
    }

    /**
     * Created on first access and shared by initViews and setupContent, so both act on the same
     * presenter and tab host.
     */
    val mediator: TabsPresenter by lazy { TabsPresenter(this, this) }

    /**
     * Registered in initViews and unregistered in onDestroy. A null intent or action returns
     * early, and actions other than the two decoded ones do nothing; each matching action selects
     * the tab whose text equals its decoded title.
     */
    val localReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            if (action == StringDecrypter.decode(byteArrayOf(), 145)) {
                selectTab(StringDecrypter.decode(byteArrayOf(), 78))
            } else if (action == StringDecrypter.decode(byteArrayOf(), 217)) {
                selectTab(StringDecrypter.decode(byteArrayOf(), 240))
            }
        }
    }

    /**
     * A null item does nothing. Otherwise the registered item for the clicked type is tracked, and
     * records of a decoded type are listed for an ad load.
     */
    override fun onItemClicked(position: Int, item: TabItem?) {
        item?.let { clicked ->
            TabRegistry.tabItems.value[clicked.getType()]?.track()
            val layout = binding.rootLayout
            val container = binding.contentContainer

            val slots = RecordCache.instance.listByType(StringDecrypter.decode(byteArrayOf(), 76))

            ResourceRegistry.registry.logDebugMessage(StringDecoder.decode(byteArrayOf(), 239) + slots)

            // With an empty list no ad is loaded. Only the first record's descriptor name picks
            // the ad shown in contentContainer, while ActionTarget receives rootLayout and the
            // full list.
            if (slots.isNotEmpty()) {
                val slotName = slots[0].descriptor.name
                AdLoader.getInstance().loadAdInto(slotName, container, this, ActionTarget(layout, slots))
            }
        }
    }

    /**
     * Applies [block] to this view and every nested view group that has children.
     */
    fun View.applyToViewGroups(block: (ViewGroup) -> Unit) {
        if (this is ViewGroup) {
            // A group with no children is neither passed to block nor descended into, and views
            // that are not groups are skipped. Example: for a layout holding a strip with two tab
            // views, block runs on the layout, on the strip, and on each tab view that has
            // children.
            if (childCount <= 0) {
                return
            }
            block.invoke(this)
            for (i in 0 until childCount) {
                this[i].applyToViewGroups(block)
            }
        }
    }

    /**
     * Compares the target with each tab's text as a string. The first match wins; if nothing
     * matches, or a tab's text is null, no tab is selected.
     */
    private fun selectTab(target: String) {
        val tabLayout = binding.tabLayout
        val tabCount = tabLayout.tabCount
        var matchingTab: TabLayout.Tab? = null
        if (tabCount > 0) {
            for (index in 0 until tabCount) {
                val tab = tabLayout.getTabAt(index)
                if (tab != null && target == tab.text?.toString()) {
                    matchingTab = tab
                    break
                }
            }
        }
        matchingTab?.select()
    }
}

/**
 * Passed to applyToViewGroups as the block; clearing both flags lets children draw outside their
 * parent's bounds and into its padding.
 */
private object ClipDisabler : (ViewGroup) -> Unit {
    override fun invoke(view: ViewGroup) {
        view.clipToPadding = false
        view.clipChildren = false
    }
}

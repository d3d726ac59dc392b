/*
 * Holds one array of Class references to types from across the app and its libraries: activities,
 * views, services, databases, initializers and the stubs in this package. The class only builds
 * the array and has no methods that read it.
 */
package com.app.analytics;

import androidx.security.crypto.utils.RiskLoadUtil;

import com.torlevo.AdNativeBridge;
import com.base.BaseActivity;
import app.ui.base.BaseApplication;
import com.base.BaseDialog;
import com.base.BaseFragment;
import com.base.BaseInitializer;
import com.base.BasePresenter;
import com.base.BaseService;
import com.base.BaseViewHolder;
import com.base.BaseViewModel;
import com.torlevo.BatteryDatabase;
import com.base.BatteryDatabase_Impl;
import com.torlevo.FragmentRouterActivity;
import com.torlevo.FullscreenActivity;
import com.torlevo.ResultActivity;
import com.torlevo.ScalableTextView;
import com.torlevo.SelectionSheetActivity;
import com.torlevo.TouchInterceptLayout;
import com.quateren.StateSwipeRefreshLayout;
import com.common.data.CommonDataHelper;
import com.common.grid.GridHelper;
import com.common.media.MediaHelper;
import com.client.view.FontScaleView;
import com.quadetia.web.WebActivity;
import com.client.widget.WidgetProvider;
import com.yw.service.ContentApplication;
import com.talmetec.AdBridge;
import com.talmetec.AnalyticsAdapter;
import com.core.AppInitializer;
import com.core.CoreProvider;
import com.core.CoreReceiver;
import com.core.CoreService;
import com.core.GalleryDatabase;
import com.core.GalleryDatabase_Impl;
import com.talmetec.LaunchWidget;
import com.talmetec.LaunchWidgetCompat;
import com.talmetec.RecoverableImageView;
import com.talmetec.ServiceMapProvider;
import com.talmetec.SizeAwareFrameLayout;
import com.talmetec.SnapScrollView;
import com.core.StatusBarView;
import com.talmetec.UrlImageView;
import com.example.database.ActivityCallbacksTask;
import com.data.AppDatabase;
import com.data.AppDatabase_Impl;
import com.data.DataCache;
import com.data.DataInitializer;
import com.data.DataLoader;
import com.data.DataMigration;
import com.data.DataRepository;
import com.data.DataSource;
import com.data.DataSync;
import com.example.database.ImmersiveActivity;
import com.example.database.ManagerInitTask;
import com.example.database.MmkvInitTask;
import com.example.database.StoragePermissionActivity;
import com.example.database.UrlInputActivity;
import com.syrenor.izbx.DeviceIdProvider;
import com.extra.common.ExtraHelper;
import com.example.placeholder.AppShim;
import com.extra.host.ExtraHostActivity;
import com.example.util.PackageTagHelper;
import com.example.util.RouteActivity;
import com.extra.screens.StatusBarPlaceholderView;
import com.syrenor.yrjgwe.WebViewActivity;
import com.example.message.MessageActivity;
import com.syrenor.focus.FocusImageView;
import com.grid.AppIconView;
import com.grid.BrowserActivity;
import com.grid.DeviceIdentity;
import com.grid.FullscreenLoaderActivity;
import com.grid.GalleryActivity;
import com.grid.GridAdapter;
import com.grid.GridItemView;
import com.grid.ItemGridLayout;
import com.grid.LayoutBinderMapper;
import com.grid.Placeholder;
import com.grid.RoundedCornerImageView;
import com.grid.WorkDatabase;
import com.grid.WorkDatabase_Impl;
import com.grid.WorkFileProvider;
import com.h.n.TabbedActivity;
import com.host.HostActivity;
import com.belravan.container.ContainerActivity;
import com.belravan.service.BackgroundTaskService;
import com.belravan.fragments.FragmentContainerLayout;
import com.host.media.MediaHostActivity;
import com.host.media.MediaHostFragment;
import com.host.stats.StatsHostActivity;
import com.host.widget.HostWidgetProvider;
import com.lannerex.torlevo.AppBridge;
import com.kit.base.KitBaseActivity;
import com.kit.common.KitHelper;
import com.kit.data.KitDataCache;
import com.lannerex.crypto.SecureStrings;
import com.kit.extra.KitFragmentActivity;
import com.lannerex.kryc.DeepLinkActivity;
import com.lannerex.registry.IntCallbackHolder;
import com.lannerex.registry.ProviderRegistry;
import com.lannerex.scheduler.ScheduleJobService;
import com.kit.support.SupportActivity;
import com.kit.support.SupportDialog;
import com.kit.support.SupportReceiver;
import com.app.startup.AppStartupInitializer;
import com.loader.sys.SystemHelper;
import com.norrofen.main.CarouselView;
import com.norrofen.main.ExtraServiceRegistry;
import com.main.FragmentHostActivity;
import com.norrofen.main.GalleryViewerActivity;
import com.main.HomeActivity;
import com.main.StartupInitializer;
import com.norrofen.main.TrackingAdapter;
import com.norrofen.main.WindowHostActivity;
import com.prirevio.CloseOnSignalActivity;
import com.prirevio.EmptyHolderBeta;
import com.prirevio.EmptyHolderDelta;
import com.prirevio.EmptyHolderGamma;
import com.prirevio.KuaishouAdapter;
import com.prirevio.MarqueeTextView;
import com.media.MediaActivity;
import com.media.MediaStoreHelper;
import com.prirevio.MetaFragmentActivity;
import com.prirevio.PackageTagBuilder;
import com.prirevio.PackageTokenBuilder;
import com.prirevio.SoundService;
import com.torvelia.ua.ParamsInitializer;
import com.nh.qm.FileChooserActivity;
import com.melberen.amm.RoundedVideoView;
import com.melberen.amm.WidgetRemoteViewsService;
import com.registry.grid.RegistryInitializer;
import com.melberen.ui.ScalableButton;
import com.melberen.krc.LifecycleRegistrar;
import com.melberen.krc.NativeBridge;
import com.melberen.text.DetailFragment;
import com.melberen.text.EventReporter;
import com.registry.stats.StatsRegistry;
import com.ralrazo.widget.DateCheckView;
import com.shell.ShellConfig;
import com.shell.extra.ShellSplashActivity;
import com.telvinix.analytics.StatsFacade;
import com.telvinix.app.AppShell;
import com.shell.registry.ShellFragmentActivity;
import com.shell.screens.ScreenHelper;
import com.telvinix.titlebar.TitleBarView;
import com.telvinix.services.ServiceRegistry;
import com.splash.screen.SplashActivity;
import com.p.deviceinfo.DeviceInfoInitializer;
import com.p.z.AppInitApplication;
import com.app.launch.LaunchActivity;
import com.widget.stats.StatsWidgetProvider;
import com.stats.media.StatsRecorder;
import com.stats.media.StatsReporter;
import com.game.analytics.UmengEventTracker;
import com.app.widget.AutoSizeTextView;
import com.strings.codec.StringDecoder;
import com.tordevio.torlevo.AdManager;
import com.tordevio.applog.AppLogChannel;
import com.tordevio.applog.InsetsAwareView;
import com.support.data.SupportDataActivity;
import com.tordevio.binding.InflatedLayout;
import com.tordevio.binding.LineChartView;
import com.tordevio.binding.WeatherView;
import com.support.host.AnalyticsHelper;
import com.support.host.SupportHostActivity;
import com.ui.widget.VerticalProgressView;
import com.tordevio.analytics.Tracker;
import com.support.shell.SupportShellFragment;
import com.tordevio.ads.AdSdk;
import com.util.tasks.TaskRunner;
import com.util.ui.UiHelper;
import com.views.AttributionInitializer;
import com.views.ColoredTextView;
import com.views.CustomButton;
import com.views.CustomCheckBox;
import com.views.CustomDialog;
import com.views.CustomEditText;
import com.views.CustomImageView;
import com.views.CustomProgressBar;
import com.views.CustomSwitch;
import com.views.LoggingLinearLayout;
import com.views.ViewsInitializer;
import com.sdn.widget.ExampleWidgetProvider;
import com.widget.RoundedImageView;
import com.widget.WidgetConfig;
import com.widget.WidgetHost;
import com.widget.WidgetLayout;
import com.widget.WidgetState;
import com.widget.WidgetUpdater;

import unnamed.LoaderStub;
import unnamed.RuntimeStub;
import unnamed.ShellStub;

/**
 * The field is not static, so each ClassRegistry instance builds its own copy of the array when it
 * is constructed.
 */
public class ClassRegistry {

    /**
     * Each class literal makes the listed type a compile-time dependency of this class. The type
     * is loaded when the array is built, but its static initializer is not run. Names with no
     * import, such as BroadcastStub, DefaultTracker or ilefsfufr, resolve to this package. The
     * field is public and not final, so other code can read or replace the whole array. Element
     * order is the order written here.
     */
    public Class[] clzz = {
            FileChooserActivity.class,
            SplashActivity.class,
            AppInitApplication.class,
            TabbedActivity.class,
            ParamsInitializer.class,
            StringDecoder.class,
            RiskLoadUtil.class,
            ContentApplication.class,
            SystemHelper.class,
            DateCheckView.class,
            TouchInterceptLayout.class,
            ColoredTextView.class,
            WidgetHost.class,
            IntCallbackHolder.class,
            DataRepository.class,
            DataCache.class,
            BaseActivity.class,
            VerticalProgressView.class,
            SnapScrollView.class,
            WeatherView.class,
            RoundedImageView.class,
            FragmentContainerLayout.class,
            RankingView.class,
            MarqueeTextView.class,
            StatusBarView.class,
            RoundedVideoView.class,
            AppIconView.class,
            ScalableTextView.class,
            FontScaleView.class,
            CarouselView.class,
            TitleBarView.class,
            ScalableButton.class,
            InflatedLayout.class,
            UrlImageView.class,
            FocusImageView.class,
            LoggingLinearLayout.class,
            StatsRecorder.class,
            LineChartView.class,
            KitDataCache.class,
            SizeAwareFrameLayout.class,
            MediaHelper.class,
            AutoSizeTextView.class,
            RecoverableImageView.class,
            BadgeTextView.class,
            BaseFragment.class,
            SupportActivity.class,
            RoundedCornerImageView.class,
            InsetsAwareView.class,
            StateSwipeRefreshLayout.class,
            CustomButton.class,
            StatusBarPlaceholderView.class,
            ItemGridLayout.class,
            LayoutBinderMapper.class,
            MediaHostActivity.class,
            DefaultTracker.class,
            EmptyHolderGamma.class,
            AdSdk.class,
            StatsHostActivity.class,
            LifecycleRegistrar.class,
            DetailFragment.class,
            MainActivity.class,
            StoragePermissionActivity.class,
            PackageTokenBuilder.class,
            WidgetUpdater.class,
            MmkvInitTask.class,
            GridAdapter.class,
            BaseDialog.class,
            EventHelper.class,
            KitBaseActivity.class,
            FragmentHostActivity.class,
            WidgetConfig.class,
            ScheduleJobService.class,
            HostActivity.class,
            ShellSplashActivity.class,
            EmptyHolderDelta.class,
            WorkFileProvider.class,
            MediaStoreHelper.class,
            GalleryViewerActivity.class,
            CustomImageView.class,
            PackageTagBuilder.class,
            CoreService.class,
            SupportHostActivity.class,
            SupportShellFragment.class,
            SelectionSheetActivity.class,
            SupportDataActivity.class,
            CommonDataHelper.class,
            CoreReceiver.class,
            MediaActivity.class,
            ManagerInitTask.class,
            EmptyHolderBeta.class,
            ImmersiveActivity.class,
            WidgetProvider.class,
            LaunchActivity.class,
            SoundService.class,
            FullscreenActivity.class,
            StatsReporter.class,
            ShellFragmentActivity.class,
            StartupInitializer.class,
            DataLoader.class,
            BaseViewHolder.class,
            GalleryActivity.class,
            ExtraHostActivity.class,
            PackageTagHelper.class,
            CustomEditText.class,
            ResultActivity.class,
            BackgroundTaskService.class,
            CloseOnSignalActivity.class,
            MetaFragmentActivity.class,
            FragmentRouterActivity.class,
            AnalyticsService.class,
            WidgetState.class,
            DeepLinkActivity.class,
            ExampleWidgetProvider.class,
            BroadcastStub.class,
            AppShell.class,
            AppShim.class,
            FullscreenLoaderActivity.class,
            GridItemView.class,
            WindowHostActivity.class,
            DataSync.class,
            CustomDialog.class,
            BaseApplication.class,
            StatsRegistry.class,
            ContainerActivity.class,
            RouteActivity.class,
            AttributionInitializer.class,
            DataMigration.class,
            Placeholder.class,
            LaunchWidget.class,
            CustomProgressBar.class,
            BaseViewModel.class,
            LaunchWidgetCompat.class,
            ScreenHelper.class,
            EventDatabase_Impl.class,
            GalleryDatabase_Impl.class,
            WorkDatabase_Impl.class,
            AppDatabase_Impl.class,
            BatteryDatabase_Impl.class,
            KuaishouAdapter.class,
            EventReporter.class,
            CustomCheckBox.class,
            UmengAnalyticsAdapter.class,
            ServiceRegistry.class,
            ExtraServiceRegistry.class,
            ShellConfig.class,
            UmengEventTracker.class,
            ServiceMapProvider.class,
            AppLogChannel.class,
            AnalyticsAdapter.class,
            TrackingAdapter.class,
            EventDatabase.class,
            StatsFacade.class,
            GalleryDatabase.class,
            WorkDatabase.class,
            TaskRunner.class,
            UiHelper.class,
            DeviceInfoInitializer.class,
            AppStartupInitializer.class,
            RegistryInitializer.class,
            SupportDialog.class,
            ViewsInitializer.class,
            DataSource.class,
            MediaHostFragment.class,
            WebViewActivity.class,
            BrowserActivity.class,
            MessageActivity.class,
            HomeActivity.class,
            AnalyticsHelper.class,
            AdManager.class,
            KitHelper.class,
            ExtraHelper.class,
            HostWidgetProvider.class,
            BasePresenter.class,
            AppBridge.class,
            NativeBridge.class,
            WidgetLayout.class,
            GridHelper.class,
            BaseService.class,
            CoreProvider.class,
            DeviceIdProvider.class,
            ilefsfufr.class,
            AdNativeBridge.class,
            SecureStrings.class,
            SupportReceiver.class,
            AppInitializer.class,
            WebActivity.class,
            WidgetRemoteViewsService.class,
            StatsWidgetProvider.class,
            UrlInputActivity.class,
            KitFragmentActivity.class,
            Tracker.class,
            DeviceIdentity.class,
            AppDatabase.class,
            BaseInitializer.class,
            AdBridge.class,
            DataInitializer.class,
            ActivityCallbacksTask.class,
            ProviderRegistry.class,
            LoaderStub.class,
            RuntimeStub.class,
            ShellStub.class,
            BatteryDatabase.class,
            CustomSwitch.class};

}

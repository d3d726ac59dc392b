package ad.sdk.mediation.controller;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.sdk.core.app.state.AppState;
import app.ad.view.NativeAdData;
import app.asset.config.Logger;
import app.asset.config.MainHandler;

/**
 * The mediation layer's manager on the Java side: finds the platforms' agents (the plugins) by name, runs the load,
 * show, check, timeout and close of each ad on the main thread through its tasks ({@link AdLoadTask},
 * {@link AdRequestTask}, {@link AdCheckTask}, {@link AdTimeoutTask}, {@link AdLoadRunnable}) and holds the
 * containers over the current page that ad views are put in.
 */
public class AdManager {

    public static final String TAG = "AdManager";
    /** How long an agent has to load an ad before the ad is cleared as timed out. */
    public static final long LOAD_TIMEOUT_MS = 20_000L;

    private static AdManager instance;

    public Application application;
    public final List<AdController2> items = new ArrayList<>();
    public final Map<String, FrameLayout> containers = new HashMap<>();
    /** 1 while the containers are hidden, 0 otherwise. */
    public int overlayState = 0;

    public static synchronized AdManager getDefault() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        AppState.getInstance().track(application);
    }

    public Application getApplication() {
        return application;
    }

    public Activity getCurrentActivity() {
        return AppState.getInstance().currentActivity;
    }

    // ---- agents ---------------------------------------------------------------------------------

    public BaseAdAgent findAdProvider(String name) {
        for (AdPlugin plugin : AdManagerHub.getInstance().plugins) {
            if (plugin instanceof BaseAdAgent && ((BaseAdAgent) plugin).getName().equals(name)) {
                return (BaseAdAgent) plugin;
            }
        }
        return null;
    }

    // ---- ads ------------------------------------------------------------------------------------

    /** Loads the ad through its agent, and clears it if it has not loaded in time. */
    public void loadAD(final AdItem item) {
        items.add(item);
        AdManagerHub.getInstance().cacheAdItem(item);
        post(new AdLoadTask(this, item));
        BaseAdAgent agent = findAdProvider(item.getUrl());
        if (agent != null) {
            AdTimeoutTask timeout = new AdTimeoutTask(this, agent, item);
            item.timeoutTask = timeout;
            MainHandler.mainHandler.postDelayed(timeout, LOAD_TIMEOUT_MS);
        }
    }

    /** Shows the ad through its agent, over the current page. */
    public void openAD(AdItem item) {
        post(new AdRequestTask(this, item));
    }

    public void showAd(AdItem item, AdViewContext host) {
        BaseAdAgent agent = findAdProvider(item.getUrl());
        if (agent == null) {
            item.reportShowError("", "", "", "no agent " + item.getUrl());
            return;
        }
        item.setState(AdController2.STATUS_OPENING);
        agent.openAD(item, host);
    }

    /** Asks the agent of the ad whether it is still ready. */
    public void checkAD(AdController2 unit) {
        post(new AdCheckTask(this, unit));
    }

    public void loadAdSource(BaseAdAgent agent, AdExtras extras) {
        post(new AdSourceLoadTask(agent, extras));
    }

    public void closeAD(AdItem item) {
        post(new AdLoadRunnable(this, item));
    }

    public void handleItemClosed(AdItem item) {
        BaseAdAgent agent = findAdProvider(item.getUrl());
        if (agent != null) {
            agent.closeAD(item);
        }
        item.notifyClosed();
        releaseDoneItems();
    }

    /** Drops the ads that are closed, failed or released. */
    public void releaseDoneItems() {
        Iterator<AdController2> it = items.iterator();
        while (it.hasNext()) {
            AdController2 item = it.next();
            if (item.finished || item.failed || item.isDestroyed) {
                item.clearTimeOut();
                it.remove();
            }
        }
    }

    // ---- containers -----------------------------------------------------------------------------

    /** The container for {@code key} over the current page, made when there is none yet. */
    public FrameLayout getOrCreateContainer(String key) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            Logger.logVerbose(TAG, "no activity for container " + key);
            return null;
        }
        FrameLayout container = containers.get(key);
        if (container == null || container.getContext() != activity) {
            container = new FrameLayout(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null) {
                content.addView(container, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            containers.put(key, container);
        }
        return container;
    }

    public void addViewToContainer(View view, String key) {
        FrameLayout container = getOrCreateContainer(key);
        if (container == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        showContainer();
    }

    public void showContainer() {
        post(new AdShowTask(this));
    }

    public void hideContainers() {
        overlayState = 1;
        post(new AdHideTask(this));
    }

    public void showContainers() {
        overlayState = 0;
        for (FrameLayout container : containers.values()) {
            container.setVisibility(View.VISIBLE);
        }
    }

    private static void post(Runnable task) {
        MainHandler.mainHandler.post(task);
    }

    /** Native ads loaded by the agents, by the id of the request they were loaded for. */
    public final Map<Integer, NativeAdData> nativeAds = new HashMap<>();

    /** Keeps the native ad an agent loaded for the request. */
    public void putAdView(AdController2 item, NativeAdData data) {
        if (item != null && data != null) {
            nativeAds.put(item.getId(), data);
        }
    }

    /** @return the native ad loaded for the request, null when none was */
    public NativeAdData findAdView(AdController2 item) {
        return item == null ? null : nativeAds.get(item.getId());
    }
}

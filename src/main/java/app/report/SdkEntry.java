/*
 * Forwards application and activity lifecycle callbacks, payments and events to a list of plugin
 * adapters that are loaded by class name, and copies lifecycle state onto the report sessions held
 * by the current ChannelManager. applicationOnCreate parses config XML entries from assets into
 * two static class-name lists and loads the deferred list at once. init() runs once and loads the
 * startup list. It then either starts the manager or registers a session keyed -1 and picks one of
 * three follow-up paths from stored values. Event handling maps one event onto sends on each
 * session, keeps per-ad counters in KvStore, and notifies a registered listener.
 */
package app.report;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tordevio.analytics.Tracker;
import com.grid.DeviceIdentity;
import com.owh.r.StringDecoder;

import app.asset.config.AssetLoader;
import app.asset.config.KvStore;
import app.asset.config.Logger;
import app.config2.ConfigManager;
import app.config.SdkCore;
import app.image.base.SingletonBase;
import app.image.executor.ThreadPoolManager;
import app.splash.view.AdConfig;
import app.util.text.StringAppender;
import com.owh.r.StringDecoder;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;

/**
 * getInstance casts whatever SingletonBase stores for SdkEntry.class. All state here is public and
 * shared by every caller of that instance.
 */
public class SdkEntry extends SingletonBase {

    /**
     * Set by setActiveFlag. getActiveFlag returns it only when reading the extra or stored value
     * throws.
     */
    public int activeFlag = 0;

    //是否已执行 init()
    public boolean initialized = false;

    /**
     * Static, so these lists outlive the instance. applicationOnCreate clears them and refills
     * them without duplicate names.
     */
    public final static List<String> startupClassNames = new ArrayList<String>();

    public final static List<String> deferredClassNames = new ArrayList<String>();

    /**
     * Holds only adapters whose init returned true, in load order. Deferred entries are added
     * during applicationOnCreate and startup entries during init.
     */
    public final List<SdkAdapter> plugins = new ArrayList<SdkAdapter>();

    public Application application = null;

    public static SdkEntry getInstance() {
        return (SdkEntry) getInstance(SdkEntry.class);
    }

    /**
     * Must run before init, because init only loads startupClassNames, which this method fills.
     * The static lists are cleared first, so a repeat call rebuilds them instead of appending.
     */
    public void applicationOnCreate(Application application) {
        this.application = application;
        startupClassNames.clear();
        deferredClassNames.clear();

        if (this.application != null) {
            try {
                // Any throwable from reading the path or listing entries is caught by the outer
                // handler. Parsing is then skipped, but the deferred loop below still runs over
                // the cleared list.
                String configPath = ConfigManager.getConfig().getString(StringDecoder.decode(new byte[]{}, 38));
                Logger.logVerbose(StringDecoder.decode(new byte[]{}, 190), StringDecoder.decode(new byte[]{}, 34) + configPath);
                //get config xml file
                List<String> retStrList = AssetLoader.listConfigEntries(this.application, configPath);
                // One bad entry aborts the rest of the loop through this catch, but names gathered
                // from earlier entries stay in the lists.
                try {
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 119) + retStrList.size());
                    for (int i = 0; i < retStrList.size(); i++) {
                        String configXml = retStrList.get(i);
                        // External entity resolution is switched off where the parser supports it.
                        // Otherwise parsing goes ahead with the parser defaults.
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        try {
                            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        } catch (ParserConfigurationException ignored) {
                            //解析器不支持这些特性时按默认方式解析
                        }
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        //获取根元素
                        Element docElement = builder.parse(new ByteArrayInputStream(configXml.getBytes())).getDocumentElement();
                        if (docElement != null) {
                            // Only the first element with each tag counts, and item(0) is null
                            // when the tag is absent. The text content is taken as the class name,
                            // so two entries naming the same startup class give one list item.
                            Element elementStartup = (Element) docElement.getElementsByTagName(StringDecoder.decode(new byte[]{}, 13)).item(0);
                            Element elementDeferred = (Element) docElement.getElementsByTagName(StringDecoder.decode(new byte[]{}, 133)).item(0);
                            if (elementStartup != null && !startupClassNames.contains(elementStartup.getTextContent())) {
                                startupClassNames.add(elementStartup.getTextContent());
                            }
                            if (elementDeferred != null && !deferredClassNames.contains(elementDeferred.getTextContent())) {
                                deferredClassNames.add(elementDeferred.getTextContent());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // Deferred plugins load right away using the application stored above. A false result from
        // loadPlugin is ignored.
        for (String s : deferredClassNames) {
            loadPlugin(s);
        }

        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 157), StringDecoder.decode(new byte[]{}, 110) + deferredClassNames.size() + StringDecoder.decode(new byte[]{}, 28) + startupClassNames.size());
    }

    /**
     * Stores the application early so loadPlugin has it even if called before applicationOnCreate.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        this.application = application;
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 111), StringDecoder.decode(new byte[]{}, 125));
    }


    /**
     * Plugins get the callback first, then every session is marked active. The size check only
     * skips iterating an empty map.
     */
    public void activityOnCreate(Activity activity) {
        for (SdkAdapter sdkAdapter : plugins)
            sdkAdapter.onCreate(activity);

        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 83), StringDecoder.decode(new byte[]{}, 173));
        ChannelManager manager = ChannelManager.current();
        if (manager.sessions.size() > 0) {
            for (ReportService session : manager.sessions.values()) {
                session.active = true;
            }
        }
    }

    /**
     * Each resume refreshes every session's resumeMark from DeviceIdentity.current() before
     * marking it active.
     */
    public void activityOnResume(Activity activity) {
        for (SdkAdapter sdkAdapter : plugins)
            sdkAdapter.onResume(activity);

        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 187));
        ChannelManager manager = ChannelManager.current();
        if (manager.sessions.size() > 0) {
            for (ReportService session : manager.sessions.values()) {
                session.resumeMark = DeviceIdentity.current();
                session.active = true;
            }
        }
    }


    /**
     * Each session has pauseReporting called before active is cleared.
     */
    public void activityOnPause(Activity activity) {
        for (SdkAdapter sdkAdapter : plugins)
            sdkAdapter.onPause(activity);

        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 238));
        ChannelManager manager = ChannelManager.current();
        if (manager.sessions.size() > 0) {
            for (ReportService session : manager.sessions.values()) {
                session.pauseReporting();
                session.active = false;
            }
        }
    }


    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (SdkAdapter sdkAdapter : plugins)
            sdkAdapter.onActivityResult(activity, requestCode, resultCode, data);
    }


    /**
     * Every activity reaches the plugins, but sessions lose alive only when the local class name
     * equals AdConfig's mainActivityName.
     */
    public void activityOnDestroy(Activity activity) {
        for (SdkAdapter sdkAdapter : plugins)
            sdkAdapter.onDestroy(activity);

        ChannelManager manager = ChannelManager.current();
        //仅在主Activity销毁时处理
        if (activity != null && TextUtils.equals(activity.getLocalClassName(), AdConfig.getInstance().mainActivityName)
                && manager.sessions.size() > 0) {
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 79));
            for (ReportService session : manager.sessions.values()) {
                session.alive = false;
            }
        }
    }

    /**
     * The log runs before the guard, so repeat calls only log. Tracker.track runs before any
     * startup plugin loads.
     */
    public void init() {
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 89));
        if (initialized) return;
        initialized = true;
        //tracking 模块最先加载
        Tracker.track();

        for (String s : startupClassNames) {
            loadPlugin(s);
        }
        ChannelManager manager = ChannelManager.current();
        // With no listener under key 0, the manager stores 1 under a fixed key and starts.
        // Otherwise session -1 is created with a StatusListener, registered in sessions and
        // started before its stored init code is read by cacheKey.
        if (!manager.listeners.containsKey(0)) {
            KvStore.putInt2(StringDecoder.decode(new byte[]{}, 38), 1);
            manager.start();
        } else {
            ReportService c = new ReportService(-1);
            c.statusListener = new StatusListener(manager);
            manager.sessions.put(-1, c);
            c.startup();
            int initCode = KvStore.getInt2(StringDecoder.decode(new byte[]{}, 103) + c.cacheKey, 0);

            //已有初始化标识时不再继续
            if (initCode != 0) {
                // A nonzero stored code ends init here. Session -1 stays registered and started.
                return;
            }

            // -1 means no stored flag, which schedules a ReportTask on the pool. A flag of 2 with
            // a non-empty receiver name calls initWith. Any other case registers an EventRecorder
            // on SdkCore, including 2 with an empty name.
            int activeFlag = KvStore.getInt2(StringDecoder.decode(new byte[]{}, 176), -1);
            String receiverClassName = KvStore.getString3(StringDecoder.decode(new byte[]{}, 119), "");
            // The builder only assembles the flag and receiver name for the log line.
            StringBuilder builder = new StringBuilder();
            StringAppender.appendNumber(new byte[]{}, 104, builder, activeFlag);
            String flagMessage = StringAppender.buildWith(new byte[]{}, 243, builder, receiverClassName);
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 85), flagMessage);
            if (activeFlag == -1) {
                ThreadPoolManager.Holder.instance.execute(new ReportTask(c));
            } else if (activeFlag == 2 && !TextUtils.isEmpty(receiverClassName)) {
                c.initWith(receiverClassName);
            } else {
                SdkCore.getInstance().addResultListener(new EventRecorder(c));
            }
        }
    }


    public void pay(double money, double orderId, int useMin) {
        for (SdkAdapter sdkAdapter : plugins)
            sdkAdapter.pay(money, orderId, useMin);
    }

    public void pay(double money, String currencyType, int state, double orderId, int useMin) {
        for (SdkAdapter sdkAdapter : plugins)
            sdkAdapter.pay(money, currencyType, state, orderId, useMin);
    }

    /**
     * getApplication may return null if neither application callback has run.
     */
    public void event(String id, String label) {
        for (SdkAdapter sdkAdapter : plugins)
            sdkAdapter.event(getApplication(), id, label);
    }

    /**
     * map and id must be non-null, since map.toString() and id.equals run outside any try. copy is
     * the one snapshot used by every later step.
     */
    public void event(String id, HashMap<String, String> map) {
        StringBuilder logBuilder = new StringBuilder();
        StringAppender.appendText(new byte[]{}, 73, logBuilder, id);
        String logMessage = logBuilder.append(StringDecoder.decode(new byte[]{}, 166)).append(map.toString()).toString();
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 79), logMessage);

        HashMap<String, String> copy = new HashMap<String, String>();

        try {
            if (map.size() > 0)
                copy.putAll(map);

            // Each adapter gets its own new HashMap, so changes made by one adapter reach neither
            // the others nor copy. A throwable from one adapter skips the rest but is caught, so
            // session and listener handling still run.
            for (SdkAdapter sdkAdapter : plugins)
                sdkAdapter.event(getApplication(), id, new HashMap<String, String>(copy));

        } catch (Throwable t) {
            t.printStackTrace();
        }
        //使用拷贝后的副本。
        ChannelManager manager = ChannelManager.current();

        if (id.equals(StringDecoder.decode(new byte[]{}, 214))) {
            StringBuilder eventBuilder = new StringBuilder();
            String eventMessage = StringAppender.buildWith(new byte[]{}, 67, eventBuilder, id);
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 168), eventMessage);
            if (manager.sessions.size() > 0) {
                for (ReportService session : manager.sessions.values()) {
                    StringBuilder sessionBuilder = new StringBuilder();
                    String sessionMessage = StringAppender.finishWith(new byte[]{}, 5, sessionBuilder, id);
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, 185), sessionMessage);

                    try {
                        boolean isReport = false;

                        int action = -1;
                        // If the key is missing, toLowerCase throws a NullPointerException. The
                        // catch below logs it and moves on to the next session. Lowercasing makes
                        // the substring checks run on a lowercased value.
                        String extraJson = copy.get(StringDecoder.decode(new byte[]{97, 5, 88, 33, 80, 30, 105}, 152));
                        extraJson = extraJson.toLowerCase();

                        // The first match wins in this order, so text containing both the first
                        // and second substrings gets action 2. Action 1 also needs a second
                        // substring to be absent.
                        if (extraJson.contains(StringDecoder.decode(new byte[]{}, 101))) {
                            action = 2;
                        } else if (extraJson.contains(StringDecoder.decode(new byte[]{}, 231))) {
                            action = 3;
                        } else if (extraJson.contains(StringDecoder.decode(new byte[]{}, 183))) {
                            action = 4;
                        } else if (extraJson.contains(StringDecoder.decode(new byte[]{}, 118)) && !extraJson.contains(StringDecoder.decode(new byte[]{}, 202))) {
                            action = 1;
                        } else if (extraJson.contains(StringDecoder.decode(new byte[]{}, 99)) || extraJson.contains(StringDecoder.decode(new byte[]{}, 109))) {
                            action = 5;
                        } else if (extraJson.contains(StringDecoder.decode(new byte[]{}, 125)) || extraJson.contains(StringDecoder.decode(new byte[]{}, 42))) {
                            action = 6;
                        }

                        // Unmatched text is logged at debug level and skips only this session.
                        if (action == -1) {
                            Logger.logDebug(StringDecoder.decode(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 33) + extraJson);
                            continue;
                        }

                        Logger.logInfo(StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 184) + action + StringDecoder.decode(new byte[]{}, 71) + session.hasPendingReport());

                        // Only actions 1 and 2 send anything. Actions 3 to 6 reach only the log
                        // line above.
                        if (action == 1) {
                            session.send(StringDecoder.decode(new byte[]{}, 193), copy);
                            isReport = true;
                        } else if (action == 2) {
                            session.send(StringDecoder.decode(new byte[]{}, 240), copy);
                            isReport = true;
                        }

                        // After the first send, a second, different event goes out with the same
                        // copy if hasPendingReport() is true at that point. That check runs after
                        // the first send.
                        if (isReport) {
                            if (action == 1 && session.hasPendingReport()) {
                                session.send(StringDecoder.decode(new byte[]{}, 210), copy);
                            } else if (action == 2 && session.hasPendingReport()) {
                                session.send(StringDecoder.decode(new byte[]{}, 62), copy);
                            }
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 82) + t);
                    }
                }
            }

        }


        // 监听具体的事件
        ReportCallbacks.getInstance();
        // ReportState holds pendingItems and listener, set by registerMonitorEvent and
        // setAppointEventListener. The bare ReportCallbacks.getInstance() call above discards its
        // result.
        ReportState ls = ReportState.getInstance();
        StringBuilder listenerBuilder = new StringBuilder();
        StringAppender.appendText(new byte[]{}, 68, listenerBuilder, id);
        String listenerMessage = listenerBuilder.append(StringDecoder.decode(new byte[]{}, 186)).append(copy).toString();
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 135), listenerMessage);

        if (StringDecoder.decode(new byte[]{}, 201).equals(id)) {
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 50) + copy);
            String adId = copy.get(StringDecoder.decode(new byte[]{}, 24));

            // The value read under a key ending in adId, default 0, plus one is written under a
            // key ending in adId. For example, a stored 4 writes 5. A null adId appends the text
            // null.
            int trigNum = KvStore.getInt2(StringDecoder.decode(new byte[]{}, 101) + adId, 0) + 1;
            KvStore.putInt2(StringDecoder.decode(new byte[]{}, 43) + adId, trigNum);

            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 11) + copy);
            String adLine = copy.get(StringDecoder.decode(new byte[]{}, 255));

            String adType = copy.get(StringDecoder.decode(new byte[]{}, 210));

            // The per-line counter advances only for a non-empty adType that differs from one
            // fixed value.
            if (!TextUtils.isEmpty(adType) && !StringDecoder.decode(new byte[]{}, 192).equals(adType)) {
                int trigNum2 = KvStore.getInt2(StringDecoder.decode(new byte[]{}, 81) + adLine, 0) + 1;
                KvStore.putInt2(StringDecoder.decode(new byte[]{}, 9) + adLine, trigNum2);
            }

            // The listener is called synchronously and receives copy itself, not a fresh map. It
            // fires only when id is in pendingItems and a listener is set.
            if (ls.pendingItems != null && ls.pendingItems.contains(id) && ls.listener != null) {
                ls.listener.onResult(id, copy);
            }
        }
    }

    public boolean isQueryEventTrigger(String triggerId) {
        ReportCallbacks.getInstance();
        // Returns false when nothing is stored for this trigger.
        boolean isQueryEventTrigger = KvStore.getBoolean2(StringDecoder.decode(new byte[]{}, 74) + triggerId, false);
        return isQueryEventTrigger;
    }

    public long queryEventTriggerNewTime(String triggerId) {
        ReportCallbacks.getInstance();
        // Returns -1 when no time is stored for this trigger.
        return KvStore.getLong2(StringDecoder.decode(new byte[]{}, 119) + triggerId, -1);
    }

    //查询广告位的展示次数
    public int queryAdTypeDisPlayCount(String adType) {
        ReportCallbacks.getInstance();
        // Returns 0 for an adType never counted.
        int trigNum = KvStore.getInt2(StringDecoder.decode(new byte[]{}, 170) + adType, 0);
        return trigNum;
    }

    //查询广告位忽略广告外部跳转的展示次数
    public int queryAdTypeDisPlayIgnoreAdOutsideCount(String adType) {
        ReportCallbacks.getInstance();
        int trigNum = KvStore.getInt2(StringDecoder.decode(new byte[]{}, 53) + adType, 0);
        return trigNum;
    }

    /**
     * 获取激活结果
     */

    public int getActiveFlag() {
        // A non-empty AdConfig extra takes priority. It is parsed, stored and returned, so "2"
        // stores and returns 2. Otherwise the stored value is returned, defaulting to 0. The field
        // is used only when something throws, such as NumberFormatException for "abc".
        try {
            String requestInfo = AdConfig.getInstance().getExtra(StringDecoder.decode(new byte[]{}, 191));
            if (!TextUtils.isEmpty(requestInfo)) {
                int ret_activeFlag = Integer.parseInt(requestInfo);
                ChannelManager.current();
                KvStore.putInt2(StringDecoder.decode(new byte[]{}, 243), ret_activeFlag);
                return ret_activeFlag;
            }
            return KvStore.getInt2(StringDecoder.decode(new byte[]{}, 5), 0);
        } catch (Throwable t1) {
            t1.printStackTrace();
            Logger.logDebug(StringDecoder.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 134) + t1);
        }

        return activeFlag;
    }

    /**
     * 设置激活标识
     */
    public void setActiveFlag(int activeFlag) {
        // Both the field and the stored value change, but getActiveFlag still prefers a non-empty
        // AdConfig extra over either.
        this.activeFlag = activeFlag;
        ChannelManager.current();
        //写入缓存
        KvStore.putInt2(StringDecoder.decode(new byte[]{}, 243), this.activeFlag);
    }


    /**
     * 注册监听事件
     */
    public void registerMonitorEvent(ArrayList<String> param) {
        ReportCallbacks.getInstance();
        ReportState ls = ReportState.getInstance();
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 157), StringDecoder.decode(new byte[]{}, 234) + param.toString());

        // An empty list leaves the previous pendingItems in place. A non-empty list is kept by
        // reference, so the caller's later changes affect matching in event.
        if (param.size() > 0) {
            ls.pendingItems = param;
        }
    }

    /**
     * Returns true for any SdkAdapter, even if its init returned false and it was not added.
     * Returns true for an AppInitializer after initialize. Returns false for null, unknown
     * classes, other types and caught exceptions. newInstance needs an accessible no-argument
     * constructor. The SdkAdapter check comes first, so a class of both types is handled only as
     * an adapter.
     */
    public final boolean loadPlugin(String clazz) {
        if (clazz == null) {
            return false;
        }

        Logger.logDebug(StringDecoder.decode(new byte[]{}, 247), clazz);
        try {
            Class<?> c = Class.forName(clazz);
            if (SdkAdapter.class.isAssignableFrom(c)) {
                SdkAdapter s = (SdkAdapter) c.newInstance();
                if (s.init(application)) {
                    plugins.add(s);
                }
                return true;
            }
            if (AppInitializer.class.isAssignableFrom(c)) {
                AppInitializer s = (AppInitializer) c.newInstance();
                s.initialize(application);
                return true;
            }
        } catch (Exception ex) {
            // Only Exception is caught, so an Error thrown while loading or initializing a class
            // propagates to the caller.
            ex.printStackTrace();
        }

        return false;
    }

    public void setAppointEventListener(ReportCallbacks.Callback2 callback) {

        ReportCallbacks.getInstance();
        ReportState ls = ReportState.getInstance();
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 212) + callback);

        // A null callback keeps any listener that is already set.
        if (callback != null) {
            ls.listener = callback;
        }
    }

    public Application getApplication() {
        return this.application;
    }
}

/*
 * Fans analytics calls out to a list of AnalyticsBase listeners that are found at run time.
 * applicationAttachBaseContext must run first: it reads config entries, parses each one as XML to
 * collect class names, and creates an instance of each class that extends AnalyticsBase. Until
 * then every forwarding method has no listener to call. Most public methods loop over the
 * listeners in load order and pass their arguments through. Some event methods and the level and
 * player-level methods also call trackInternal, which on its first call tries once to get the
 * SdkEntry instance; one AnalyticsManager is shared through SingletonBase.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.grid.DeviceIdentity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.asset.config.AssetLoader;
import app.asset.config.TimeStats;
import app.asset.config.KvStore;
import app.image.base.SingletonBase;
import app.config2.ConfigManager;
import app.report.SdkEntry;
import app.util.strings.builder.StringAppender;
import com.owh.r.StringDecoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class AnalyticsManager extends SingletonBase {
    /**
     * Filled only by loadListener; the order in which classes are loaded is the order in which
     * every forwarding method calls them.
     */
    private final List<AnalyticsBase> listeners = new ArrayList();
    /**
     * Records the single attempt trackInternal makes: -1 means not tried yet, 0 means the attempt
     * threw, and 1 means SdkEntry.getInstance returned.
     */
    private int initState = -1;
    /**
     * Set before any work in init, so a second init call does nothing, even if the first one threw
     * partway through.
     */
    private boolean initialized = false;

    /**
     * Collects class names from the XML config entries in first-seen order, then loads them. The
     * try covers the whole loop, so an IOException, a parser error or a malformed entry stops
     * parsing at that entry, yet the names gathered before it are still loaded below.
     */
    private void loadExtensions(Context context) {
        ArrayList classNames = new ArrayList();

        try {
            List strings = AssetLoader.listConfigEntries(context, ConfigManager.getConfig().getString(StringDecoder.decode(new byte[]{}, 242)));
            // A null or empty entry list leaves classNames empty, so no listener is added.
            if (strings != null && strings.size() != 0) {
                Iterator iterator = strings.iterator();

                while (iterator.hasNext()) {
                    String string = (String) iterator.next();
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    try {
                        // With DOCTYPE declarations disallowed, an entry that contains one fails
                        // to parse and ends the loop through the SAXException handler.
                        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    } catch (ParserConfigurationException ignored) {
                        // the platform parser may not support this feature
                    }
                    // getBytes uses the platform default charset to turn the entry text back into
                    // bytes for the parser.
                    Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(string.getBytes()));
                    Element element = document.getDocumentElement();
                    if (element != null) {
                        // Only the first element with the decoded tag name anywhere under the root
                        // is read; an entry without such an element adds nothing.
                        Element element2 = (Element) element.getElementsByTagName(StringDecoder.decode(new byte[]{}, 51)).item(0);
                        // The contains check keeps each name once, so two entries that name the
                        // same class give one listener.
                        if (element2 != null && !classNames.contains(element2.getTextContent())) {
                            classNames.add(element2.getTextContent());
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        Iterator iterator = classNames.iterator();

        while (iterator.hasNext()) {
            String string = (String) iterator.next();
            this.loadListener(string, context);
        }

    }

    /**
     * Loads the named class with this class's loader and keeps an instance only when the class is
     * an AnalyticsBase subtype. A null name, a type that does not match, or any exception from
     * loading or from the no-argument constructor leaves the list unchanged without reporting
     * anything.
     */
    private void loadListener(String className, Context context) {
        if (className != null) {
            ClassLoader classLoader = this.getClass().getClassLoader();

            try {
                Class baseClass = AnalyticsBase.class;
                Class loadedClass = classLoader.loadClass(className);
                if (baseClass.isAssignableFrom(loadedClass)) {
                    AnalyticsBase listener = (AnalyticsBase) loadedClass.newInstance();
                    this.listeners.add(listener);
                    return;
                }
            } catch (Exception e) {
                return;
            }

        }
    }

    /**
     * Returns the instance kept by SingletonBase, which is created on first use through the
     * implicit no-argument constructor.
     */
    public static AnalyticsManager getInstance() {
        return (AnalyticsManager) SingletonBase.getInstance(AnalyticsManager.class);
    }

    /**
     * This method and the other plain forwarding methods call the matching listener method on each
     * listener in load order; with no listeners loaded they do nothing.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (AnalyticsBase listener : this.listeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }

    }

    public void activityOnCreate(Activity activity) {
        for (AnalyticsBase listener : this.listeners) {
            listener.onCreate(activity);
        }

    }

    public void activityOnDestroy(Activity activity) {
        for (AnalyticsBase listener : this.listeners) {
            listener.onDestroy(activity);
        }

    }

    public void activityOnPause(Activity activity) {
        for (AnalyticsBase listener : this.listeners) {
            listener.onPause(activity);
        }

    }

    public void activityOnResume(Activity activity) {
        for (AnalyticsBase listener : this.listeners) {
            listener.onResume(activity);
        }

    }

    /**
     * Extensions are loaded before the loop so the newly loaded listeners receive this call. The
     * application, not the context argument, is used both for loading and for the listeners. Each
     * call loads again and appends a fresh set of listeners.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        this.loadExtensions(application);

        for (AnalyticsBase listener : this.listeners) {
            listener.applicationAttachBaseContext(application);
        }

    }

    public void applicationOnCreate(Application application) {
        for (AnalyticsBase listener : this.listeners) {
            listener.applicationOnCreate(application);
        }

    }

    public void bonus(double coin, int trigger) {
        for (AnalyticsBase listener : this.listeners) {
            listener.bonus(coin, trigger);
        }

    }

    public void bonus(String item, int count, double price, int trigger) {
        for (AnalyticsBase listener : this.listeners) {
            listener.bonus(item, count, price, trigger);
        }

    }

    public void buy(String item, int count, double price) {
        for (AnalyticsBase listener : this.listeners) {
            listener.buy(item, count, price);
        }

    }

    /**
     * Names that start with a decoded prefix become a timed event carrying duration parameters and
     * are sent through the map overload. Any other name, including a null or empty one, goes to
     * the listeners unchanged and to trackInternal with no parameters.
     */
    public void event(Context context, String eventName) {
        if (!TextUtils.isEmpty(eventName) && eventName.startsWith(StringDecoder.decode(new byte[]{}, 227))) {
            HashMap<String, String> eventMap = new HashMap<>();
            TimeStats timeStats = TimeStats.shared();
            Objects.requireNonNull(timeStats);
            long nowTime = System.currentTimeMillis();
            long startTime = timeStats.startTime;
            int duration = 0;
            String durationKey;
            String durationValue;
            // Duration is whole seconds since TimeStats.startTime, truncated: a start of 10000 ms
            // and a current time of 25500 ms give 15. A clock reading at or before the start
            // leaves the duration at 0.
            if (nowTime > startTime) {
                duration = (int) ((nowTime - startTime) / 1000L);
            }

            // Above 40 seconds the event gets a cap entry of "40" plus a fixed key and value. At
            // 40 seconds or less it gets the seconds formatted by StringAppender under another
            // key, so 41 takes the capped branch and 40 does not.
            if (duration > 40) {
                eventMap.put(StringDecoder.decode(new byte[]{}, 252), "40");
                durationKey = StringDecoder.decode(new byte[]{}, 215);
                durationValue = StringDecoder.decode(new byte[]{}, 19);
            } else {
                durationValue = StringAppender.formatSeconds(duration, "");
                durationKey = StringDecoder.decode(new byte[]{}, 21);
            }

            eventMap.put(durationKey, durationValue);
            // The raw seconds are always added under a third key, even when capped, so 95 seconds
            // still records "95".
            String myString = "" + duration;

            eventMap.put(StringDecoder.decode(new byte[]{}, 24), myString);
            // Going through the map overload means the listeners get the map form and
            // trackInternal gets a copy of the map.
            this.event(context, eventName, eventMap);
        } else {
            for (AnalyticsBase listener : this.listeners) {
                listener.event(context, eventName);
            }

            this.trackInternal(eventName, (HashMap) null);
        }

    }

    /**
     * A null value falls back to the name-only overload. Otherwise the listeners get the value and
     * trackInternal gets a one-entry map from the event name to the value.
     */
    public void event(Context context, String eventName, String value) {
        if (value != null) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                AnalyticsBase listener = (AnalyticsBase) iterator.next();
                listener.event(context, eventName, value);
            }

            HashMap map = new HashMap(1);
            map.put(eventName, value);
            this.trackInternal(eventName, map);
        } else {
            this.event(context, eventName);
        }
    }

    public void event(Context context, String eventName, HashMap<String, String> params) {
        // Copying first and giving each listener its own copy keeps one listener's changes from
        // reaching the caller or the other listeners. A null params map makes this HashMap
        // constructor throw NullPointerException.
        params = new HashMap(params);
        Iterator<AnalyticsBase> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsBase listener = iterator.next();
            listener.event(context, eventName, new HashMap(params));
        }

        this.trackInternal(eventName, new HashMap(params));
    }

    /**
     * Unlike the map event overload, this passes the same params map to every listener without
     * copying, and nothing goes to trackInternal.
     */
    public void eventValue(Context context, String eventName, HashMap<String, String> params, int value) {
        for (AnalyticsBase listener : this.listeners) {
            listener.eventValue(context, eventName, params, value);
        }

    }

    public void failLevel(String level, String detail) {
        for (AnalyticsBase listener : this.listeners) {
            listener.failLevel(level, detail);
        }

        // trackInternal receives a decoded prefix joined to the level: for level "3", that prefix
        // followed by "3". finishLevel, startLevel and setPlayerLevel build their names the same
        // way, each with its own prefix.
        this.trackInternal(StringDecoder.decode(new byte[]{}, 61) + level, (HashMap) null);
    }

    public void finishLevel(String level, String detail) {
        for (AnalyticsBase listener : this.listeners) {
            listener.finishLevel(level, detail);
        }

        this.trackInternal(StringDecoder.decode(new byte[]{}, 92) + level, (HashMap) null);
    }


    /**
     * Listeners are initialised before the two events are sent, so they can handle them. When the
     * stored integer read here is 0, its default, 1 is stored and an extra event is sent before
     * the event that every first init call sends. Both events go through event(context, name), so
     * its prefix check applies to them too.
     */
    public void init(Context context) {
        if (!this.initialized) {
            this.initialized = true;

            for (AnalyticsBase listener : this.listeners) {
                listener.init(context);
            }

            int firstLaunch = KvStore.getInt2(StringDecoder.decode(new byte[]{}, 38), 0);
            if (firstLaunch == 0) {
                KvStore.putInt2(StringDecoder.decode(new byte[]{}, 42), 1);
                this.event(context, StringDecoder.decode(new byte[]{}, 242));
            }

            this.event(context, StringDecoder.decode(new byte[]{}, 10));
        }

    }

    /**
     * Adds the device ID, music volume, battery level and battery status to params and sends the
     * same map to every listener; nothing goes to trackInternal. A non-null params is changed in
     * place, so the caller sees the added entries; a null one is replaced by a new map.
     */
    public void limitedEvent(Context context, String eventName, HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap();
        }

        String deviceId = DeviceIdentity.getDeviceId();
        params.put(StringDecoder.decode(new byte[]{}, 235), deviceId);
        // Numbers are stored as strings through string concatenation.
        String value = "" + DeviceIdentity.getMusicVolume();
        params.put(StringDecoder.decode(new byte[]{}, 229), value);
        value = "" + DeviceIdentity.getBatteryLevel();
        params.put(StringDecoder.decode(new byte[]{}, 221), value);
        value = "" + DeviceIdentity.getBatteryStatus();
        params.put(StringDecoder.decode(new byte[]{}, 194), value);

        for (AnalyticsBase listener : this.listeners) {
            listener.event(context, eventName, params);
        }

    }

    public void onPageEnd(String pageName) {
        for (AnalyticsBase listener : this.listeners) {
            listener.onPageEnd(pageName);
        }

    }

    public void onPageStart(String pageName) {
        for (AnalyticsBase listener : this.listeners) {
            listener.onPageStart(pageName);
        }

    }

    public void pay(double money, double coin, int source) {
        for (AnalyticsBase listener : this.listeners) {
            listener.pay(money, coin, source);
        }

    }

    public void pay(double money, String item, int count, double price, int source) {
        for (AnalyticsBase listener : this.listeners) {
            listener.pay(money, item, count, price, source);
        }

    }

    public void profileSignIn(String userId) {
        for (AnalyticsBase listener : this.listeners) {
            listener.profileSignIn(userId);
        }

    }

    public void profileSignIn(String provider, String userId) {
        for (AnalyticsBase listener : this.listeners) {
            listener.profileSignIn(provider, userId);
        }

    }

    public void profileSignOff() {
        for (AnalyticsBase listener : this.listeners) {
            listener.profileSignOff();
        }

    }

    public void setAccountId(String accountId) {
        for (AnalyticsBase listener : this.listeners) {
            listener.setAccountId(accountId);
        }

    }

    public void setFirstLaunchEvent(Context context, List<String> events) {
        for (AnalyticsBase listener : this.listeners) {
            listener.setFirstLaunchEvent(context, events);
        }

    }

    public void setOpenGLContext(GL10 gl) {
        for (AnalyticsBase listener : this.listeners) {
            listener.setOpenGLContext(gl);
        }

    }

    public void setPlayerLevel(int level) {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsBase listener = (AnalyticsBase) iterator.next();
            listener.setPlayerLevel(level);
        }

        this.trackInternal(StringDecoder.decode(new byte[]{}, 6) + level, (HashMap) null);
    }

    public void startLevel(String level) {
        for (AnalyticsBase listener : this.listeners) {
            listener.startLevel(level);
        }

        this.trackInternal(StringDecoder.decode(new byte[]{}, 97) + level, (HashMap) null);
    }

    public void trackCustomParameter(String parameter) {
        for (AnalyticsBase listener : this.listeners) {
            listener.trackCustomParameter(parameter);
        }

    }

    /**
     * Only the first call does any work. initState becomes 0 before the attempt, so if
     * SdkEntry.getInstance throws, the error is printed and later calls never retry; success sets
     * initState to 1.
     */
    public void trackInternal(String eventName, HashMap<String, String> params) {
        if (this.initState == -1) {
            this.initState = 0;

            try {
                SdkEntry.getInstance();
                this.initState = 1;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    public void use(String item, int count, double price) {
        for (AnalyticsBase listener : this.listeners) {
            listener.use(item, count, price);
        }

    }
}

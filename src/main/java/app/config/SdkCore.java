/*
 * A process-wide singleton that holds an SDK's application, the activities it follows, registered
 * factories and two listener lists. init stores the application, sets up device identity and ad
 * config, then reads three values from an XML file in the app's files directory and parses them
 * into the page config, the name parser and the XML config. Each registered factory is then called
 * once for each config that parsed, and a parsed XML config reports progress 1. logEvent logs and
 * stores an event and key, may track the event with device identifiers, and then passes stored
 * values to every result listener. Progress callbacks get 1 from init and -1 from the four-second
 * timeout that scheduleTimeout posts; factories must be added before init, and a start seen before
 * init waits until init finishes.
 */
package app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.stats.events.EventTracker;
import com.lannerex.torlevo.AppBridge;
import com.grid.DeviceIdentity;
import com.owh.r.StringDecoder;
import com.torlevo.AdNativeBridge;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import app.asset.config.KvStore;
import app.asset.config.Logger;
import app.asset.config.MainHandler;
import app.dialog.actions.ActivityLauncher;
import app.image.base.SingletonBase;
import app.common.util.text.codec.TextDecoder;
import app.runtime.text.StringAppender;
import app.splash.view.AdConfig;
import app.splash.view.PageConfig;
import app.splash.view.PullXmlParser;
import app.splash.view.XmlConfigParser;

import org.w3c.dom.Element;

public class SdkCore extends SingletonBase {

    /**
     * Filled by init only when the matching XML value is present and non-empty; otherwise it stays
     * empty.
     */
    public final PullXmlParser names = new PullXmlParser();
    public Application application = null;

    /**
     * getActivity prefers this field and falls back to activity2; getContext uses it only while it
     * is neither destroyed nor finishing.
     */
    public Activity activity = null;
    public Activity activity2 = null;

    /** The last of the app's own activities (IBase) that the SDK follows, and the last followed activity of any kind. */
    public Activity baseActivity = null;
    public Activity lastActivity = null;
    /** Whether init has run; a start (IStart activity) seen before that waits in pendingStart. */
    public boolean initialized = false;
    public boolean pendingStart = false;
    /** Parameters collected for the native layer, handed over once by the activity tracking. */
    public HashMap<String, String> pendingParams = new HashMap<>();

    /** Tells the start activity, when it is the last followed one, that the SDK's start-up runs. */
    public void handleStart() {
        // Cleared first so that init, which checks this flag, does not run the start-up a second
        // time after a direct call.
        pendingStart = false;
        if (lastActivity instanceof com.qq.e.base.IStart) {
            ((com.qq.e.base.IStart) lastActivity).onStartup();
        }
    }

    /**
     * Returns null when neither activity is set, so callers such as launchDetail must check.
     */
    public Activity getActivity() {
        if (this.activity != null) {
            return this.activity;
        }
        return this.activity2;
    }

    /**
     * Read by onStop; status 0 is sent to the bridge only after this has been set.
     */
    public boolean launched = false;
    /**
     * Guards checkOnce so the session starts at most once for this instance.
     */
    public boolean checked = false;
    public boolean pending = false;
    public boolean paused = false;

    /**
     * init walks this list once, so a factory added after init never runs; each factory may be
     * called twice, once per parsed config.
     */
    public ArrayList<Factory> factories = new ArrayList<>();


    public boolean ready = false;
    /** Whether the SDK's debug lines go to the native layer's log. */
    public boolean loggingEnabled = false;

    /**
     * Each listener hears from every logEvent call, and also once on registration if a result is
     * already stored.
     */
    public Vector<ResultListener> resultListeners = new Vector<ResultListener>();
    /**
     * Cleared after a status of 1, so a callback registered before that sees at most one success;
     * -1 does not clear it.
     */
    public Vector<ProgressCallback> progressCallbacks = new Vector<>();

    public interface Factory {
        void create(AppModule app, ChannelInfo channel);
    }

    /**
     * The base class keys the single instance by class, and the cast relies on that instance being
     * an SdkCore.
     */
    public static SdkCore getInstance() {
        return (SdkCore) SingletonBase.getInstance(SdkCore.class);
    }

    public Context getContext() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return activity;
        }
        // Can be null before init has stored the application.
        return application;
    }

    public interface ResultListener {
        void onResult(String type, String info);
    }

    public interface ProgressCallback {
        void onProgress(int status);
    }



    public void init(Application application) {
        // Must be set before the parseXmlValue calls below, which build the file path from the
        // application's files directory.
        this.application = application;
        DeviceIdentity.initialize(application);
        AdConfig.getInstance().loadConfig(application);
        // Each call reads and parses the file again; a missing file, missing tag or empty text
        // leaves the field unchanged.
        String value = parseXmlValue(StringDecoder.decode(new byte[]{}, 0xf7));
        if (value != null && value.length() > 0) {
            pconf = PageConfig.parse(value);
        }
        value = parseXmlValue(TextDecoder.decode(new byte[]{}, 0x11));
        if (value != null && value.length() > 0) {
            this.names.parseXml(value);
        }
        value = parseXmlValue(TextDecoder.decode(new byte[]{}, 0x77));
        if (value != null && value.length() > 0) {
            this.xmlConfig = XmlConfigParser.parse2(value);
        }

        // With both configs parsed, each factory runs twice, DEFAULT first and then XML_CONFIG;
        // with neither parsed it does not run.
        for (Factory factory : this.factories) {
            if (this.pconf != null) {
                factory.create(AppModule.DEFAULT, ChannelInfo.DEFAULT);
            }
            if (this.xmlConfig != null) {
                factory.create(AppModule.XML_CONFIG, ChannelInfo.DEFAULT);
            }
        }
        if (this.xmlConfig != null) {
            notifyProgress(1);
        }
        // Set before the pending start is replayed, so handleStart runs only after every config
        // and factory step is done.
        initialized = true;
        if (pendingStart) {
            handleStart();
        }
    }

    public void onStop() {
        if (this.launched) {
            AppBridge.setStatus(0);
            Logger.logVerbose(TextDecoder.decode(new byte[]{},0x48),TextDecoder.decode(new byte[]{},0x4b));
        }
    }




    public PageConfig pconf = null;
    public XmlConfigParser xmlConfig = null;
    public HashMap<String, String> names2 = null;
    /**
     * The stored value is read before this event is saved, so an empty result marks the first
     * event; that choice decides the timeout and the tracked event name.
     */
    public void logEvent(String event, String key, int index) {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendString(new byte[]{}, 0x32, builder, event);
        String message = StringAppender.appendInt(new byte[]{}, 0x3e, builder, index);
        Logger.logVerbose(StringDecoder.decode(new byte[]{},0x57), message);
        String str = KvStore.getString(TextDecoder.decode(new byte[]{},0xda), "");
        if (TextUtils.isEmpty(str) && !TextUtils.isEmpty(event)) {
            // The timeout posts -1 to the progress callbacks, and nothing here cancels it.
            scheduleTimeout();
        }
        // Empty arguments do not overwrite values saved earlier.
        if (!TextUtils.isEmpty(event)) {
            KvStore.putString(StringDecoder.decode(new byte[]{},0x78), event);
        }
        if (!TextUtils.isEmpty(key)) {
            KvStore.putString(StringDecoder.decode(new byte[]{},0x82), key);
        }
        StringBuilder line = new StringBuilder();
        StringAppender.appendPrefixed(new byte[]{}, 0x4c, line, event);
        String status = line.append(TextDecoder.decode(new byte[]{},0x8b)).append(AdConfig.getInstance().skipAllowed).toString();
        Logger.logVerbose(TextDecoder.decode(new byte[]{},0xdb), status);
        HashMap<String, Object> map = null;
        // Device identifiers are tracked only when the ad config allows skipping; otherwise
        // nothing is sent.
        if (AdConfig.getInstance().skipAllowed) {
            map = new HashMap<>();
            map.put(TextDecoder.decode(new byte[]{},0xa7), DeviceIdentity.getApplicationSignature());
            map.put(TextDecoder.decode(new byte[]{},0x3d), DeviceIdentity.getStoredIdentifier());
            map.put(StringDecoder.decode(new byte[]{},0x73), DeviceIdentity.getStoredSecondaryId());
            // The index goes into the map only when the stored setting equals the expected
            // constant.
            if (TextUtils.equals(KvStore.getString(TextDecoder.decode(new byte[]{},0x38), ""), TextDecoder.decode(new byte[]{},0x3a))) {
                map.put(TextDecoder.decode(new byte[]{},0x10), StringAppender.formatInt("", index));
            }
            EventTracker.track(TextUtils.isEmpty(str) ? TextDecoder.decode(new byte[]{},0xd2) : StringDecoder.decode(new byte[]{},0xaa), map);
        }
        str = KvStore.getString(TextDecoder.decode(new byte[]{},0x15), "");
        // A stored value that is non-empty and differs from the constant makes the bridge exit and
        // dismisses the native ad.
        if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, StringDecoder.decode(new byte[]{},0xdb))) {
            AppBridge.notifyExit();
            AdNativeBridge.dismiss();
        }

        // Both stored values fall back to the key passed in when nothing is stored under them.
        Iterator<ResultListener> iterator = this.resultListeners.iterator();
        while (iterator.hasNext()) {
            ResultListener next = iterator.next();
            if (next != null) {
                next.onResult(KvStore.getString(TextDecoder.decode(new byte[]{},0x9), key), KvStore.getString(StringDecoder.decode(new byte[]{},0x9c), key));
            }
        }
    }

    // Reports a timeout (-1) to the progress callbacks after four seconds.
    public final void scheduleTimeout() {
        Logger.logVerbose(StringDecoder.decode(new byte[]{},0x71), TextDecoder.decode(new byte[]{},0xc9));
        // Runs on the main thread after 4000 ms, even if init has already reported 1; by then the
        // list may be empty.
        MainHandler.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SdkCore.this.notifyProgress(-1);
            }
        }, 4000L);
    }

    public void addResultListener(ResultListener listener) {
        if (listener != null) {
            // A null listener is ignored; a new one gets the stored result at once if the stored
            // marker is non-empty.
            this.resultListeners.add(listener);
            if (!TextUtils.isEmpty(KvStore.getString(StringDecoder.decode(new byte[]{},0x2d), ""))) {
                listener.onResult(KvStore.getString(TextDecoder.decode(new byte[]{},0x6c), ""), KvStore.getString(StringDecoder.decode(new byte[]{},0xa9), ""));
            }
        }
    }

    public boolean shown = false;
    public boolean enabled = true;

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void ensureInstallId(int index) {
        // An event is logged only while no install id is stored, so this call does nothing once
        // one exists.
        if (TextUtils.isEmpty(DeviceIdentity.getStoredInstallId())) {
            logEvent(StringDecoder.decode(new byte[]{},0x24), TextDecoder.decode(new byte[]{},0x9b), index);
        }
    }

    public final void checkOnce() {
        if (checked) return;

        checked = true;
        AppBridge.startSession();

        String value = DeviceIdentity.getStoredIdentifier();
        // The timeout is scheduled only when a stored identifier exists.
        if (!TextUtils.isEmpty(value)) {
            scheduleTimeout();
        }
    }

    // Returns the text of the first element with the given tag in the config XML stored in the files directory.
    public final String parseXmlValue(String key) {
        // This line runs outside the try, so calling before init, when application is null, throws
        // instead of returning null.
        StringBuilder builder = new StringBuilder().append(application.getFilesDir().getAbsolutePath()).append(File.separator);
        String path = StringAppender.appendPath(new byte[]{}, 0x5f, builder);
        File file = new File(path);
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        // Entity references are left unexpanded while the document is parsed.
        newInstance.setExpandEntityReferences(false);
        try {
            // Takes only the first element with the tag; a missing file or a parse error falls
            // into the catch and gives null.
            Element ele = (Element) newInstance.newDocumentBuilder().parse(new FileInputStream(file)).getDocumentElement().getElementsByTagName(key).item(0);
            if (ele != null) {
                return ele.getTextContent();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isChannelMatched() {
        String value = DeviceIdentity.getChannelId();
        if (!TextUtils.isEmpty(value)) {
            // A null or empty channel id gives false instead of a contains check.
            return value.contains(StringDecoder.decode(new byte[]{}, 0x5f));
        }
        return false;
    }

    public void launchDetail(String title, String msg) {
        if (getActivity() != null) {
            // The last argument is always empty; nothing is launched while no activity is set.
            ActivityLauncher.getDefault().launchDetail(getActivity(), title, msg, "");
        }
    }

    public final void notifyProgress(int status) {
        for (ProgressCallback callback : SdkCore.this.progressCallbacks) {
            if (callback != null) {
                try {
                    // A throwing callback is caught so the rest still run.
                    callback.onProgress(status);
                } catch (Throwable th) {
                }
            }
        }
        if (status == 1) {
            // After a success the list is emptied, so a later -1 from scheduleTimeout reaches only
            // callbacks added afterwards.
            SdkCore.this.progressCallbacks.clear();
        }
    }
}

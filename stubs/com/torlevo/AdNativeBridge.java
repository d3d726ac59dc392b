// Stand-in for the mediation SDK's native layer (its JNI bridge, native code that can't load on the JVM):
// keeps the ad positions and their ads in Java and hands each load to the Java side (AdManager), as the native layer does.
package com.torlevo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdItem;
import ad.sdk.mediation.controller.AdManager;
import ad.sdk.mediation.controller.AdManagerHub;

public final class AdNativeBridge {

    /** A position of the config: its type, the platform that serves it and the placement there. */
    public static final class Position {
        public final String type;
        public final String agent;
        public final String code;
        public final Map<String, String> params = new LinkedHashMap<>();

        Position(String type, String agent, String code) {
            this.type = type;
            this.agent = agent;
            this.code = code;
        }
    }

    private static final Map<String, Position> positions = new LinkedHashMap<>();
    private static final List<AdItem> ads = new ArrayList<>();
    private static final List<int[]> openResults = new ArrayList<>();
    private static final List<Integer> clicks = new ArrayList<>();
    private static int nextId = 1;
    private static boolean started;

    private AdNativeBridge() {
    }

    /** Adds a position to the config (the native layer reads them from the SDK's config). */
    public static synchronized Position addPosition(String type, String agent, String code) {
        Position position = new Position(type, agent, code);
        positions.put(type, position);
        return position;
    }

    public static synchronized List<int[]> openResults() {
        return new ArrayList<>(openResults);
    }

    public static synchronized List<Integer> clicks() {
        return new ArrayList<>(clicks);
    }

    // init
    public static synchronized void gSpQNGuXMbHL() {
        started = true;
    }

    // load every position
    public static void XhzHkxvkNUpqCSYqaE() {
        List<String> types;
        synchronized (AdNativeBridge.class) {
            types = new ArrayList<>(positions.keySet());
        }
        for (String type : types) {
            if (!FXcaZj(type)) {
                uLyBuPTqNspdGCKUXUX(type);
            }
        }
    }

    // has the position
    public static synchronized boolean tUrltPYcEQXUFBVpV(String type) {
        return positions.containsKey(type);
    }

    // load
    public static int uLyBuPTqNspdGCKUXUX(String type) {
        return DimoPQJHIDPqyEOvtuGl(type, 0, 0);
    }

    // load at a size
    public static int DimoPQJHIDPqyEOvtuGl(String type, int width, int height) {
        AdItem item;
        synchronized (AdNativeBridge.class) {
            Position position = positions.get(type);
            if (position == null) {
                return -1;
            }
            JSONObject json = new JSONObject();
            try {
                for (Map.Entry<String, String> e : position.params.entrySet()) {
                    json.put(e.getKey(), e.getValue());
                }
                json.put(AdController2.KEY_ID, String.valueOf(nextId++));
                json.put(AdController2.KEY_TYPE, type);
                json.put(AdController2.KEY_NAME, type);
                json.put(AdController2.KEY_AGENT, position.agent);
                json.put(AdController2.KEY_CODE, position.code);
                json.put("width", String.valueOf(width));
                json.put("height", String.valueOf(height));
            } catch (JSONException e) {
                return -1;
            }
            item = new AdItem(json);
            ads.add(item);
        }
        AdManager.getDefault().loadAD(item);
        return item.getId();
    }

    // is the ad of the type loaded and not yet shown
    public static synchronized boolean FXcaZj(String type) {
        return findReady(type) != null;
    }

    // the loaded ad of the type, as text ("" when there is none)
    public static synchronized String TKQVXz(String type, int level, int bottomPadding, int width, int height, int flags) {
        AdItem item = findReady(type);
        if (item == null) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> e : item.params.entrySet()) {
                json.put(e.getKey(), e.getValue());
            }
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }

    // is the ad of the type open at the level (every position is open at every level)
    public static synchronized boolean ytnVHn(String type, int level) {
        return positions.containsKey(type);
    }

    // has the position reached its limit (no position has a limit here)
    public static synchronized boolean PlarYOWMFmrk(String type) {
        return false;
    }

    // may an ad open when the app comes back (no position for that here)
    public static synchronized boolean TrQPUv() {
        return false;
    }

    // close the ads of the type
    public static void AVvtQFTWCIciBjp(String type) {
        for (AdItem item : shownOf(type)) {
            AdManagerHub.getInstance().closeAd(item);
        }
    }

    // close the banner
    public static void DVlawg(int animate) {
        AVvtQFTWCIciBjp("banner");
    }

    // open the game's own ad (none here)
    public static void YVZuEE() {
    }

    // the result of an opening
    public static synchronized void SzterGLYC(int id, int result) {
        openResults.add(new int[]{id, result});
    }

    // a click
    public static synchronized void ciBBiyCkwNl(int id) {
        clicks.add(id);
    }

    // a new id for a rendered ad
    public static String qWYwXpbstAC(String seed) {
        return seed + UUID.randomUUID();
    }

    // close every ad that is shown (the app is exiting)
    public static void dismiss() {
        List<AdItem> shown;
        synchronized (AdNativeBridge.class) {
            shown = new ArrayList<>();
            for (AdItem item : ads) {
                if (item.status == AdController2.STATUS_SHOWN) {
                    shown.add(item);
                }
            }
        }
        for (AdItem item : shown) {
            AdManagerHub.getInstance().closeAd(item);
        }
    }

    // a line for the native layer's log
    public static void ikkh(String message) {
        android.util.Log.d("AdNativeBridge", String.valueOf(message));
    }

    public static synchronized boolean isStarted() {
        return started;
    }

    private static AdItem findReady(String type) {
        for (AdItem item : ads) {
            if (type.equals(item.getType()) && item.status == AdController2.STATUS_LOADED) {
                return item;
            }
        }
        return null;
    }

    private static synchronized List<AdItem> shownOf(String type) {
        List<AdItem> list = new ArrayList<>();
        for (AdItem item : ads) {
            if (type.equals(item.getType()) && !item.isClosed && item.status >= AdController2.STATUS_OPENING) {
                list.add(item);
            }
        }
        return list;
    }
}

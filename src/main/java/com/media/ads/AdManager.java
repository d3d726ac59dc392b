package com.media.ads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import ad.sdk.mediation.controller.AdController2;
import ad.view.banner.AdCallbackMarker;
import app.asset.config.Logger;

/**
 * Keeps the views of the native ad slots by the slot's ad id; a slot's view tells it, through its
 * {@link CloseListener}, when it closes.
 */
public class AdManager {

    public static final String TAG = "SlotAdManager";

    public final Map<Integer, View> slotViews = new HashMap<>();

    /** The close listener that a slot's view gets: its manager and the ad in the slot. */
    public static class CloseListener implements AdCallbackMarker {
        public final AdManager manager;
        public final AdController2 adParam;

        public CloseListener(AdManager manager, AdController2 adParam) {
            this.manager = manager;
            this.adParam = adParam;
        }
    }

    public void addSlot(AdController2 adParam, View view) {
        slotViews.put(adParam.getSlotIndex(), view);
    }

    public void onAdRemoved(int slotIndex) {
        Logger.logVerbose(TAG, "slot removed " + slotIndex + ", " + slotViews.size() + " left");
    }
}

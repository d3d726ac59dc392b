/*
 * Runnable that asks AdManager to show its item, pairing it with a new AdClickHandler built from
 * the same manager and item.
 */
package ad.sdk.mediation.controller;

import java.util.Objects;

public class AdRequestTask implements Runnable {
    public final AdManager service;
    public final AdItem adData;

    @Override
    public void run() {
        AdManager manager = service;
        AdItem item = adData;
        // A null manager fails here with NullPointerException before showAd is reached.
        Objects.requireNonNull(manager);
        manager.showAd(item, new AdClickHandler(manager, item));
    }

    public AdRequestTask(AdManager manager, AdItem item) {
        service = manager;
        adData = item;
    }
}

/*
 * Runnable that, when run, passes its stored AdItem to handleItemClosed on the AdManager captured
 * at construction.
 */
package ad.sdk.mediation.controller;

public class AdLoadRunnable implements Runnable {
    public final AdManager service;
    public final AdItem adData;

    public AdLoadRunnable(AdManager manager, AdItem item) {
        service = manager;
        adData = item;
    }

    @Override
    public void run() {
        service.handleItemClosed(adData);
    }
}

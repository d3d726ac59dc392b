/*
 * Binds only the first ad item it is given, setting an id from a native bridge call, a package
 * name and status 1. Later calls leave the bound item unchanged.
 */
package ad.sdk.mediation.controller;

import com.torlevo.AdNativeBridge;

public class AdSlotInitializer {
    public AdItem adItem = null;
    public boolean loaded = false;

    public void bindAdItem(AdItem unit) {
        if (this.adItem == null) {
            this.adItem = unit;
            unit.setAdId(AdNativeBridge.qWYwXpbstAC(""));
            this.adItem.setPackageName("");
            this.adItem.setStatus(1);
        }

    }
}

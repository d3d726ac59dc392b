package ad.sdk.mediation.controller;

import com.torlevo.AdNativeBridge;

public class AdSlotInitializer {
    public AdController2 adUnit = null;
    public boolean loaded = false;

    public void bindAdUnit(AdController2 unit) {
        if (this.adUnit == null) {
            this.adUnit = unit;
            unit.setAdId(AdNativeBridge.qWYwXpbstAC(""));
            this.adUnit.setPackageName("");
            this.adUnit.setStatus(1);
        }

    }
}

/*
 * Runnable that looks up the provider agent registered for an ad unit's type through the manager
 * and asks it to check that unit.
 */
package ad.sdk.mediation.controller;

import app.asset.config.Logger;
import app.util.text.StringUtils;

import com.owh.r.StringDecoder;

public class AdCheckTask implements Runnable {
    public final AdManager controller;
    public final AdController2 adUnit;

    public AdCheckTask(AdManager controller, AdController2 adUnit) {
        this.controller = controller;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        String adType = this.adUnit.getAdType();
        BaseAdAgent agent = this.controller.findAdProvider(adType);
        if (agent != null) {
            agent.checkAD(this.adUnit);
        } else {
            StringBuilder builder = new StringBuilder();
            String message = StringUtils.appendDecoded(new byte[]{}, 193, builder, adType);
            Logger.logVerbose(StringDecoder.decode(new byte[]{},155), message);
        }

    }
}

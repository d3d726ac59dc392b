/*
 * Runnable that has a provider agent clear a timed-out ad unit and then has the manager release
 * finished items.
 */
package ad.sdk.mediation.controller;

import app.asset.config.Logger;

import com.owh.r.StringDecoder;

public class AdTimeoutTask implements Runnable {
    public final AdManager manager;
    public final BaseAdAgent agent;
    public final AdController2 adUnit;

    public AdTimeoutTask(AdManager manager, BaseAdAgent agent, AdController2 adUnit) {
        this.manager = manager;
        this.agent = agent;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        try {
            this.agent.clearTimeOutAd(this.adUnit);
            this.manager.releaseDoneItems();
        } catch (Throwable e) {
            Logger.logInfo(StringDecoder.decode(new byte[]{},238), StringDecoder.decode(new byte[]{},61));
        }

    }
}

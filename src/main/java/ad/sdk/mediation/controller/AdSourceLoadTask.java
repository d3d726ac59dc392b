/*
 * Packages one ad-source load as a Runnable: run passes the stored source to the stored agent's
 * loadAdSource.
 */
package ad.sdk.mediation.controller;

/**
 * <h1>广告源加载任务</h1>
 */
public class AdSourceLoadTask implements Runnable {

    public final AdExtras adSource;

    public final BaseAdAgent loader;

    public AdSourceLoadTask(BaseAdAgent loader, AdExtras adSource) {
        this.loader = loader;
        this.adSource = adSource;
    }

    @Override
    public void run() {
        loader.loadAdSource(adSource);
    }
}

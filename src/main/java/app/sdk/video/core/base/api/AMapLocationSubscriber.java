package app.sdk.video.core.base.api;

/** The parameters of one feed request: its scene and whether it may use ({@link #useCache}) or must use ({@link #forceCache}) the cache. */
public class AMapLocationSubscriber {
    public String scene;
    public boolean useCache;
    public boolean forceCache;
}

package app.content.core.media.ad.loader;

/**
 * An ad that a loader of the content SDK got: the platform's ad object and the request it answers.
 */
public class ExpressAdLoader {

    public final Object ad;
    public final AdRequestConfig config;

    public ExpressAdLoader(Object ad, AdRequestConfig config) {
        this.ad = ad;
        this.config = config;
    }
}

package app.content.core.media.ad.loader;

/**
 * What an ad request of the content SDK asks for: the placement's code and the size in dp (0 for the
 * screen's).
 */
public class AdRequestConfig {

    public final String codeId;
    public final int width;
    public final int height;

    public AdRequestConfig(String codeId, int width, int height) {
        this.codeId = codeId;
        this.width = width;
        this.height = height;
    }
}

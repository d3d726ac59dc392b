package app.content.core.media.ad.net;

/**
 * Told how a preload request of the content SDK ended.
 */
public interface PreloadCallback {

    void onResult(Object data);

    void onFailure(int code, String message, Object data);
}

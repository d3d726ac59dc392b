// Stand-in for the content (DP) SDK: the answer to a content request (the response, or an error and the response if any).
package dpsdk.content.core.impl.base.api;

public interface PreloadCallback {

    void onLoaded(Object resp);

    void onLoadError(int code, String message, Object errResp);
}

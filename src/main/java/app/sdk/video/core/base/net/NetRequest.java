package app.sdk.video.core.base.net;

/** One request of the content SDK's network layer: the address it goes to. */
public class NetRequest {

    public final String url;

    public NetRequest(String url) {
        this.url = url;
    }
}

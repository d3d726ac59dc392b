package app.sdk.video.core.base.net;

/** What a request of the content SDK's network layer brought back: its HTTP code and its body. */
public class Resource<T> {

    public final int code;
    public final T body;

    public Resource(int code, T body) {
        this.code = code;
        this.body = body;
    }
}

package app.sdk.video.core.base.callback;

import android.os.SystemClock;

import app.sdk.video.core.base.net.NetRequest;
import app.sdk.video.core.base.net.Resource;

/**
 * The answer to one request of the content SDK's network layer: its body ({@link #onSuccess}) or its error
 * ({@link #onFailure}). {@link #startTime} is when the request was made, for the time a request took.
 */
public abstract class Handler2<T> {

    public long startTime = SystemClock.elapsedRealtime();

    public abstract void onSuccess(NetRequest request, Resource<T> resource);

    public abstract void onFailure(NetRequest request, int code, String message, Throwable error);
}

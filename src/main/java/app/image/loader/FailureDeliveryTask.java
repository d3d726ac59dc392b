/*
 * Reports one failure message to every callback waiting on a URL, clears that set, and removes the
 * URL from the loader's pending map.
 */
package app.image.loader;

import java.util.Set;

public class FailureDeliveryTask implements Runnable{

    public final ImageLoader2 loader;
    public final String url;
    public final String message;

    public FailureDeliveryTask(ImageLoader2 loader, String url, String message){
        this.loader = loader;
        this.url = url;
        this.message = message;
    }

    @Override
    public void run() {
        Set<ImageLoader2.LoadCallback> callbacks = loader.pendingCallbacks.get(url);
        if(callbacks!=null&&callbacks.size()>0){
            for(ImageLoader2.LoadCallback callback:callbacks){
                    callback.onLoadFail(url, message);
            }
            callbacks.clear();
        }
        // Removed even when no set or an empty set was found, so the URL leaves no stale entry.
        loader.pendingCallbacks.remove(url);
    }
}

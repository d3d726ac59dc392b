/*
 * Delivers a loaded bitmap to the callbacks waiting on its URL in the loader's pending map, then
 * recycles the source bitmap and removes that URL's entry.
 */
package app.image.loader;

import android.graphics.Bitmap;

import java.util.Set;

import app.common.util.text.codec.TextDecoder;

/**
 * <p>
 * 将内存中已加载的图片分发给等待的回调
 */
public class BitmapDeliveryTask implements Runnable{

    public final ImageLoader2 loader;
    public final String url;
    public final Bitmap bitmap;

    public BitmapDeliveryTask(ImageLoader2 loader, String url, Bitmap bitmap){
        this.loader = loader;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Set<ImageLoader2.LoadCallback> callbacks = loader.pendingCallbacks.get(url);
        if(callbacks!=null&&callbacks.size()>0){
            for(ImageLoader2.LoadCallback callback:callbacks){
                try{
                    // Each callback gets a separate mutable RGB_565 copy; a null copy or a thrown
                    // exception reports failure to that callback alone, and the loop goes on to
                    // the next one.
                    Bitmap clone = bitmap.copy(Bitmap.Config.RGB_565,true);
                    if(clone!=null){
                        callback.onLoadSuccess(url,clone);
                    }else{
                        callback.onLoadFail(url, TextDecoder.decode(new byte[]{}, 67));
                    }
                } catch (Exception e){
                    callback.onLoadFail(url, TextDecoder.decode(new byte[]{}, 51));
                }
            }
            callbacks.clear();
            // Recycled only when callbacks were waiting; with none, the bitmap is left untouched.
            if(bitmap!=null&&!bitmap.isRecycled()){
                bitmap.recycle();
            }
        }
        loader.pendingCallbacks.remove(url);
    }

}

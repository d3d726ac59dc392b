/*
 * Decodes an image from disk on a pool thread and reports the outcome to one listener on the main
 * thread through MainHandler. The file location comes from the loader's memoryCache, looked up
 * under the requested path, while the listener is handed that requested path. A missing file, a
 * decode error or any throwable inside the try posts onLoadFail; otherwise the decoded bitmap is
 * posted to onLoadSuccess.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.owh.r.StringDecoder;

import java.io.File;

import app.asset.config.Logger;
import app.asset.config.MainHandler;
import app.image.executor.ImageTask;
import app.common.util.text.codec.TextDecoder;

/**
 * <p>
 * 从文件系统读取图片，这个过程叫“磁盘”载入
 */
public class FileLoadTask extends ImageTask {

    public final ImageLoader2 loader;
    public final String path;
    public final ImageLoader2.LoadCallback listener;

    public FileLoadTask(ImageLoader2 loader, String path, ImageLoader2.LoadCallback listener) {
        this.loader = loader;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void doWork() {
        // 本地文件存在时才解码，结果在主线程回调
        if (new File(loader.memoryCache.get(path)).exists()) {
            Bitmap bitmap;
            try {
                Logger.logVerbose(TextDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 106) + loader.memoryCache.get(path));
                bitmap = BitmapFactory.decodeFile(loader.memoryCache.get(path));

                // If decodeFile returns null, getByteCount throws here, and the catch posts a
                // failure instead of a null bitmap.
                Logger.logVerbose(TextDecoder.decode(new byte[]{}, 6), TextDecoder.decode(new byte[]{}, 15) + bitmap.getByteCount() + TextDecoder.decode(new byte[]{}, 27) + ImageLoader2.formatSize(bitmap.getByteCount()));
                MainHandler.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.onLoadSuccess(path, bitmap);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });


            } catch (Throwable throwable) {
                MainHandler.mainHandler.post(() -> listener.onLoadFail(path, StringDecoder.decode(new byte[]{}, 10)));
                throwable.printStackTrace();
            }

        } else {
            MainHandler.mainHandler.post(() -> listener.onLoadFail(path, StringDecoder.decode(new byte[]{}, 55)));
        }
    }
}

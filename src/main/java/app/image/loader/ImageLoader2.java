/*
 * Downloads images over HTTP with OkHttp, shrinks large ones, writes the result into an
 * app-private directory and hands bitmaps to the caller on the main thread. memoryCache maps each
 * URL to the path of its saved file, so a repeat request is read from disk by FileLoadTask on the
 * shared pool instead of the network. While a download is in flight, pendingCallbacks holds the
 * callbacks for that URL, and a second request joins the first instead of starting another call.
 * After a response, calculateInSampleSize and compressAndSave choose how far to downsample and
 * recompress, saveToDisk records the file path, and results go out as BitmapDeliveryTask or
 * FailureDeliveryTask posted to MainHandler.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.owh.r.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.asset.config.Logger;
import app.asset.config.MainHandler;
import app.asset.config.Md5Util;
import app.image.base.SingletonBase;
import app.image.executor.ThreadPoolManager;
import app.text.builder.TextBuilder;
import ad.text.cipher.core.impl.TextCipher;

/**
 * sharedInstance returns what SingletonBase.getInstance gives for this class, cast to
 * ImageLoader2.
 */
public class ImageLoader2 extends SingletonBase {

    /**
     * One client serves every load call; enqueue runs its Callback on OkHttp's own threads, so all
     * response work below happens off the main thread.
     */
    public OkHttpClient client = new OkHttpClient();

    /**
     * Picks a unit by powers of 1024 and formats with df: for example 5000 is below 1048576, so it
     * becomes 5000 / 1024 ≈ 4.88 in df's format plus the second suffix.
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat(TextCipher.decode(new byte[]{}, 177));
        String fileSizeString;
        // Zero returns a fixed string without df; negative sizes fall into the next branch because
        // they are below 1024.
        if (size == 0) {
            fileSizeString = StringDecoder.decode(new byte[]{}, 248);
        } else if (size < 1024L) {
            fileSizeString = TextBuilder.decodeAppend(new byte[]{}, 250, new StringBuilder().append(df.format((double) size)));
        } else if (size < (1024L * 1024L)) {
            fileSizeString = df.format((double) size / 1024) + StringDecoder.decode(new byte[]{}, 199);
        } else if (size < (1024L * 1024 * 1024)) {
            fileSizeString = df.format((double) size / (1024 * 1024)) + StringDecoder.decode(new byte[]{}, 147);
        } else {
            // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, and the cast to double
            // keeps the division fractional.
            fileSizeString = df.format((double) size / (1024 * 1024 * 1024)) + StringDecoder.decode(new byte[]{}, 207);
        }
        return fileSizeString;
    }

    /**
     * LruCache's default sizeOf counts entries, so this holds at most 500 URL-to-absolute-path
     * pairs and evicts the least recently used; saveToDisk is where paths are added.
     */
    public LruCache<String, String> memoryCache = new LruCache<>(500);

    @Deprecated
    public ImageLoader2() {
        this.memoryCache = new LruCache<>(500);
    }

    /**
     * A URL key here means a download was started for it; failure and bitmap delivery are posted
     * only while the key is present.
     */
    public ConcurrentHashMap<String, Set<LoadCallback>> pendingCallbacks = new ConcurrentHashMap<>();

    public void load(final Context context, final String url, final LoadCallback callback) {
        // A hit means saveToDisk has already written a file for this URL, so the request is served
        // from disk and the network is skipped.
        if (memoryCache.get(url) != null) {
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 185), TextBuilder.decodeJoin(new byte[]{}, 231, new StringBuilder(), url));
            if (memoryCache != null && memoryCache.get(url) != null) {
                // Read the cached file on the shared thread pool
                ThreadPoolManager.Holder.instance.execute(new FileLoadTask(this, url, callback));
            } else {
                callback.onLoadFail(url, TextCipher.decode(new byte[]{}, 181));
            }
            return;
        }

        // A URL that is already downloading gets the new callback added to its set rather than a
        // second network call.
        if (pendingCallbacks.containsKey(url)) {
            Logger.logVerbose(TextCipher.decode(new byte[]{}, 235), TextBuilder.decodeConcat(new byte[]{}, 173, new StringBuilder(), url));
            Set<LoadCallback> callbacks = pendingCallbacks.get(url);
            if (callbacks == null) {
                callbacks = new HashSet<>();
            }
            // The set is a HashSet, so the same callback instance registered twice for one URL is
            // kept once.
            callbacks.add(callback);
            return;
        }

        try {
            Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .build();

            Logger.logVerbose(TextCipher.decode(new byte[]{}, 176), StringDecoder.decode(new byte[]{}, 40) + url);

            // The set is registered before enqueue so that requests arriving during the download
            // find the key and join it.
            Set<LoadCallback> callbacks = new HashSet<>();
            callbacks.add(callback);
            pendingCallbacks.put(url, callbacks);

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyFailure(ImageLoader2.this, url, TextCipher.decode(new byte[]{}, 24) + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The whole body is held in memory so it can be decoded twice from fresh
                        // ByteArrayInputStreams.
                        byte[] bytes = response.body().bytes();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds only outWidth and outHeight are filled; no pixel
                        // memory is allocated.
                        options.inJustDecodeBounds = true;
                        ByteArrayInputStream is = new ByteArrayInputStream(bytes);
                        BitmapFactory.decodeStream(is, null, options);
                        is.close();

                        // Counts whole 80 KB units minus one: 200 KB (204800 bytes) gives 2 - 1 =
                        // 1, anything under 81920 bytes gives -1, and 81920 to 163839 bytes gives
                        // 0.
                        int levelCompress = bytes.length / (80 * 1024) - 1;

                        // Budget of 262144 pixels: a 2000x1500 image gives sqrt(3000000 / 262144)
                        // ≈ 3.38, ceil 4, so every fourth pixel is kept.
                        int memoryInSampleSize = calculateInSampleSize(options, -1, 256 * 1024);
                        options.inSampleSize = memoryInSampleSize;

                        if (memoryInSampleSize > 1) {
                            // Estimates the byte size after downsampling by dividing by the factor
                            // squared: 1000000 bytes at factor 4 gives 62500, which is under
                            // 81920, so levelCompress becomes -1.
                            levelCompress = bytes.length / (memoryInSampleSize * memoryInSampleSize) / (80 * 1024) - 1;
                        }

                        Logger.logVerbose(TextCipher.decode(new byte[]{}, 164), StringDecoder.decode(new byte[]{}, 143) + formatSize(bytes.length));

                        if (levelCompress > 1) {
                            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 88), TextCipher.decode(new byte[]{}, 203) + options.inSampleSize);
                        }
                        options.inJustDecodeBounds = false;
                        // Decodes and recompresses when downsampling is needed or the original is
                        // at least 81920 bytes; smaller images that need no downsampling are saved
                        // unchanged.
                        if (memoryInSampleSize > 1 || levelCompress >= 0) {
                            is = new ByteArrayInputStream(bytes);
                            Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
                            is.close();
                            if (bitmap != null) {
                                Logger.logVerbose(StringDecoder.decode(new byte[]{}, 239), TextCipher.decode(new byte[]{}, 91));
                                // compressAndSave writes the recompressed bytes and caches their
                                // path; the bitmap delivered next is the one decoded here, not its
                                // return value.
                                compressAndSave(ImageLoader2.this, context, 90, url, bitmap);
                                if (pendingCallbacks.containsKey(url)) {
                                    MainHandler.mainHandler.post(new BitmapDeliveryTask(ImageLoader2.this, url, bitmap));
                                }
                            } else {
                                notifyFailure(ImageLoader2.this, url, TextCipher.decode(new byte[]{}, 70));
                            }
                        } else {
                            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 112), TextCipher.decode(new byte[]{}, 109));
                            // Stores the original bytes, then reads the file back from the cached
                            // path only to log when it cannot be decoded.
                            saveToDisk(context, url, bytes);
                            Bitmap tBm = BitmapFactory.decodeFile(memoryCache.get(url));
                            if (tBm == null) {
                                Logger.logVerbose(TextCipher.decode(new byte[]{}, 114), StringDecoder.decode(new byte[]{}, 177));
                            }
                            is = new ByteArrayInputStream(bytes);
                            // Default options decode at full size, since this branch is reached
                            // only when the sample size is 1.
                            Bitmap bitmap = BitmapFactory.decodeStream(is, null, new BitmapFactory.Options());
                            is.close();
                            if (bitmap != null) {
                                if (pendingCallbacks.containsKey(url)) {
                                    MainHandler.mainHandler.post(new BitmapDeliveryTask(ImageLoader2.this, url, bitmap));
                                }
                            } else {
                                notifyFailure(ImageLoader2.this, url, TextCipher.decode(new byte[]{}, 70));
                            }
                        }
                    } catch (Throwable throwable) {
                        // Any Throwable, including a missing response body or a decode error, is
                        // turned into a failure for this URL.
                        throwable.printStackTrace();
                        notifyFailure(ImageLoader2.this, url, StringDecoder.decode(new byte[]{}, 74) + throwable.getMessage());
                    }
                }
            });
        } catch (Throwable throwable) {
            notifyFailure(this, url, StringDecoder.decode(new byte[]{}, 24) + throwable.getMessage());
        }
    }

    /**
     * context.getDir creates the directory when needed; when it exists and the cache is empty, its
     * files are deleted first because no cache entry points to them.
     */
    public final void saveToDisk(Context context, String url, byte[] bytes) {
        File tFile = context.getDir(StringDecoder.decode(new byte[]{}, 226), Context.MODE_PRIVATE);
        if (!tFile.exists()) {
            tFile.mkdirs();
        } else {
            if (memoryCache.size() == 0) {
                File[] files = tFile.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) file.delete();
                }
            }
        }
        try {
            // The name is Md5Util.md5 of the URL, so one URL always maps to one file and a later
            // save overwrites it.
            File localFile = new File(tFile.getAbsolutePath(), Md5Util.md5(url));
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 25) + localFile.getAbsolutePath());
            FileOutputStream fileOutputStream = new FileOutputStream(localFile);
            fileOutputStream.write(bytes);
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 154) + formatSize(localFile.length()));
            fileOutputStream.flush();
            fileOutputStream.close();
            // The path is cached only after write, flush and close finish without an IOException;
            // on failure the URL stays uncached.
            memoryCache.put(url, localFile.getAbsolutePath());
        } catch (IOException e) {
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 173) + e.getMessage());
        }
    }

    /**
     * Posts nothing when the URL is not in pendingCallbacks.
     */
    public static void notifyFailure(ImageLoader2 loader, final String url, final String errorMessage) {
        if (loader.pendingCallbacks.containsKey(url)) {
            MainHandler.mainHandler.post(new FailureDeliveryTask(loader, url, errorMessage));
        }
    }

    /**
     * maxSize is a pixel budget and reqWH a minimum side; the result is the next power of two up
     * to 8, then a multiple of 8: an expected 3 gives 4, an expected 11 gives (11 + 7) / 8 * 8 =
     * 16.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWH, int maxSize) {
        int width = options.outWidth;
        int height = options.outHeight;

        int expectedCompressInSampleSize = 1;
        int whInSampleSize = 1;
        int maxInSampleSize = 1;

        // If the bounds decode failed and the sizes are 0, this yields 0, the loop below never
        // runs, and the result is 1.
        if (maxSize != -1)
            expectedCompressInSampleSize = (int) Math.ceil(Math.sqrt(((double) width * (double) height) / maxSize));

        if (reqWH != -1) {
            // For example 1000x800 with reqWH 200 gives min(5, 4) = 4.
            maxInSampleSize = (int) Math.min(Math.floor(width / (double) reqWH), Math.floor(height / (double) reqWH));
        } else {
            maxInSampleSize = 128;
        }

        // The limit from reqWH replaces the budget-based value only when reqWH is given; with
        // reqWH -1 the 128 placeholder is never used.
        if (maxInSampleSize >= expectedCompressInSampleSize) {
            if (!(maxSize == -1 && reqWH == -1)) {
                if (reqWH != -1) {
                    expectedCompressInSampleSize = maxInSampleSize;
                }
            }
        }

        if (expectedCompressInSampleSize <= 8) {
            whInSampleSize = 1;
            while (whInSampleSize < expectedCompressInSampleSize)
                whInSampleSize <<= 1;
        } else {
            whInSampleSize = (expectedCompressInSampleSize + 7) / 8 * 8;
        }
        return whInSampleSize;
    }

    /**
     * Opaque bitmaps are JPEG-encoded at falling quality; bitmaps with alpha are PNG-encoded and,
     * if over 80 KB, downsampled once before saving, and the returned bitmap is the downsampled
     * one in that case.
     */
    public static Bitmap compressAndSave(ImageLoader2 imageLoader2, Context context, int quality, String url, Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (!bitmap.hasAlpha()) {
                Logger.logVerbose(StringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 102));
                // Lower the JPEG quality in steps of 5 until the output fits in 80 KB
                for (; baos.toByteArray().length > 80 * 1024 && quality > 5 || quality == 90; quality -= 5) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                }
            } else {
                Logger.logVerbose(TextCipher.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 156));
                // PNG is lossless on Android, so quality has no effect on this encoding.
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
                if (baos.toByteArray().length > 80 * 1024) {
                    Logger.logVerbose(StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 87) + formatSize(baos.toByteArray().length));

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options);
                    // A 65536-pixel budget: a 1024x1024 image gives sqrt(1048576 / 65536) = 4, so
                    // the sample size is 4.
                    options.inSampleSize = calculateInSampleSize(options, -1, 256 * 256);
                    options.inJustDecodeBounds = false;
                    // RGB_565 stores 2 bytes per pixel and has no alpha channel.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options);

                    baos.reset();
                    // The second PNG is saved whatever its size; there is no further check.
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
                }
            }
            imageLoader2.saveToDisk(context, url, baos.toByteArray());
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static ImageLoader2 sharedInstance() {
        return (ImageLoader2) getInstance(ImageLoader2.class);
    }

    /**
     * One callback instance can wait on several URLs, since each URL keeps its own set.
     */
    public interface LoadCallback {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String err);
    }
}

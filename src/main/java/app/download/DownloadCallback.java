/*
 * Writes a resumed HTTP download into a file and reports its progress. A 206 Partial Content body
 * is written into the target file, starting at the worker's downloadedBytes offset. Outcomes go
 * two ways: DownloadEvent objects queued on the DownloadWorker through addListener (code 0 at
 * start, 1 for progress, 2 when complete, 3 on failure) and the wrapped delegate Callback. The
 * worker's randomFile, downloadedBytes and progress fields are shared state that this callback
 * reads and updates.
 */
package app.download;

import com.owh.r.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.asset.config.Logger;
import com.owh.r.StringDecoder;
import app.util.text.StringAppender;

/**
 * One instance serves one request; the fields carry what the notifications and events need once
 * the response arrives.
 */
public class DownloadCallback implements Callback {

    /**
     * Used as the event id, and cast to int as the extra argument of failure events.
     */
    public final long id;

    public final DownloadWorker task;

    public final Callback delegate;

    /**
     * Passed through to the notification, progress and finish calls on the worker.
     */
    public final boolean resumeEnabled;

    public final String name;

    public final String url;

    public final int index;

    public final int segmentCount;

    public final String key;

    public final File targetFile;

    public final boolean silent;

    public DownloadCallback(DownloadWorker task, long id, Callback delegate,
                            boolean resumeEnabled, String url, String name, int index, int segmentCount,
                            String key, File targetFile, boolean silent) {
        this.task = task;
        this.id = id;
        this.delegate = delegate;
        this.resumeEnabled = resumeEnabled;
        this.url = url;
        this.name = name;
        this.index = index;
        this.segmentCount = segmentCount;
        this.key = key;
        this.targetFile = targetFile;
        this.silent = silent;
    }
    /**
     * A network-level failure becomes a code 3 event, and the same exception is passed on to the
     * delegate unchanged.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // 添加一个失败事件
        task.addListener(new DownloadEvent(id, 3, (int) id, e.getMessage()));

        // 回调失败
        delegate.onFailure(call, e);
    }
    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
        String codeMessage = StringAppender.decodeAppend(new byte[]{}, 5, new StringBuilder(), code);
        Logger.logDebug(StringDecoder.decode(new byte[]{}, 244), codeMessage);
        // Only a 206 body is written; a plain 200 or any error status goes to the else branch and
        // is reported as a failure.
        if (code == HttpURLConnection.HTTP_PARTIAL)
        {

            byte[] buf = new byte[2048];
            int end = 0;
            long finalLength = 0;
            long downloadLength = 0;
            InputStream is = null;
            try {
                long total = response.body().contentLength();
                Logger.logDebug(StringDecoder.decode(new byte[]{}, 140), StringDecoder.decode(new byte[]{}, 92) + total);

                // 显示通知
                DownloadWorker.showNotification(task, resumeEnabled, url, name, index, segmentCount, key);

                // 添加事件, 通知下载进度
                task.addListener(new DownloadEvent(id, 0, 0, (int) (total * 1.0f / total * 100)));

                // 获得字节流
                is = response.body().byteStream(); //拿到下载流

                // Opens the file only when the worker has no handle yet; the finally block closes
                // whichever handle was used.
                if (task.randomFile == null) {
                    task.randomFile = new RandomAccessFile(targetFile, StringDecoder.decode(new byte[]{}, 161));
                }
                // 把总长度添加至最终长
                finalLength += total + task.downloadedBytes;

                // 把前面已下载的字节数偏移
                task.randomFile.seek(task.downloadedBytes);

                // 把前面已下载的字节数添加至下载长
                downloadLength = task.downloadedBytes;
                // downloadLength starts at the bytes already on disk, so progress counts them too.
                // For example, 400 bytes already saved plus a total of 600 gives finalLength 1000,
                // and after a 100-byte read progress is 500/1000*100 = 50.
                while ((end = is.read(buf)) != -1) {

                    // 累加下载长
                    downloadLength += end;

                    // 随机写入
                    task.randomFile.write(buf, 0, end);

                    // 当前进度 / 总长 * 100
                    int current_progress = (int) (downloadLength * 1.0f / finalLength * 100);

                    // 并且进度有增长才更新
                    if (current_progress > task.progress) {
                        // Saving the new value means notifications and progress events fire once
                        // per whole percent gained, not once per 2048-byte chunk.
                        task.progress = current_progress;

                        // 当前下载大小
                        long pointer = task.randomFile.getFilePointer();

                        // 当前进度
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 142) + current_progress);
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 174) + pointer);

                        // 刷新通知 当前进度
                        DownloadWorker.updateProgress(task, current_progress, key, resumeEnabled);
                        // 添加事件, 通知下载进度
                        task.addListener(new DownloadEvent(id, 1, current_progress, pointer));
                    }
                }

                // 完成下载
                DownloadWorker.finishDownload(task, targetFile.getPath(), key, resumeEnabled, silent);
                // The completion event carries the file path; the delegate's onResponse is called
                // only after the whole body has been written.
                task.addListener(new DownloadEvent(id, 2, targetFile.getPath()));
                delegate.onResponse(call, response);

            } catch (IOException e) {

                // Seek, read or write errors become a code 3 event and a delegate failure.
                task.addListener(new DownloadEvent(id, 3, (int) id, e.getMessage()));
                delegate.onFailure(call, e);

            } finally {
                // Errors while closing are ignored, so they cannot replace the outcome already
                // reported.
                try {
                    if (is != null) is.close(); // 关闭字节流

                    if (task.randomFile != null) task.randomFile.close();

                } catch (IOException e) {
                }
            }
        } else // 否则
        {
            ResponseBody body = response.body();

            if (body != null) {
                String bodyMessage = StringDecoder.decode(new byte[]{}, 87) + body.toString();
                Logger.logDebug(StringDecoder.decode(new byte[]{}, 100), bodyMessage);
            }
            // A status other than 206 is turned into an IOException built from the HTTP status
            // message.
            IOException e1 = new IOException(response.message());


            // 添加一个失败事件
            task.addListener(new DownloadEvent(id, 3, (int) id, e1.getMessage()));

            // 回调失败
            delegate.onFailure(call, e1);

        }
    }
}

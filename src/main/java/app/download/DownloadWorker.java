package app.download;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.RandomAccessFile;

import lib.events.ListenerHub;
import okhttp3.Call;
import okhttp3.OkHttpClient;

import app.notify.NotifyManager;

/**
 * Downloads one file that {@link DownloadManager2#enqueue} scheduled: {@link DownloadResolver} reads the input and
 * starts the request, {@link DownloadCallback} writes the file and reports progress as {@link DownloadEvent}s.
 */
public class DownloadWorker extends ListenableWorker {
    public RandomAccessFile randomFile;
    public long downloadedBytes;
    public int progress;
    public OkHttpClient httpClient;
    public Call httpCall;

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new DownloadResolver(this));
    }

    @Override
    public void onStopped() {
        if (httpCall != null) httpCall.cancel();
    }

    /** Hands an event of this download to its listeners (DownloadManager2 passes it on to the task's listener). */
    public void addListener(DownloadEvent event) {
        ListenerHub.getDefault().post(event);
    }

    /** Shows the notification of the download of [key] when notifications are on for it. */
    public static void showNotification(DownloadWorker task, boolean notify, String url, String name, int index,
                                        int segmentCount, String key) {
        if (notify) NotifyManager.getInstance(task.getApplicationContext()).showProgress(key, name, task.progress);
    }

    public static void updateProgress(DownloadWorker task, int progress, String key, boolean notify) {
        if (notify) {
            NotifyManager manager = NotifyManager.getInstance(task.getApplicationContext());
            manager.showProgress(key, new File(key).getName(), progress);
        }
    }

    /** Keeps the downloaded file's path for [key]; a silent download shows no notification when it ends. */
    public static void finishDownload(DownloadWorker task, String path, String key, boolean notify, boolean silent) {
        NotifyManager manager = NotifyManager.getInstance(task.getApplicationContext());
        manager.fileCache.put(key, path);
        if (notify && !silent) manager.showProgress(key, new File(path).getName(), 100);
    }
}

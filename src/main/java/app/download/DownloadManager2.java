/*
 * Schedules and cancels file downloads as WorkManager jobs and forwards progress events to
 * per-task callbacks. enqueue derives a task id from a hash of the URL, records the request and
 * per-URL flags, builds the worker's input Data and queues unique work named and tagged with that
 * id. cancel finds that id again by URL, clears any notification, cancels the work and drops the
 * map entries for the URL. Events posted through ListenerHub, which the constructor registers
 * with, reach onMessageEvent and go to the listener stored under the event's taskId.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.owh.r.StringDecoder;

import java.io.File;
import java.util.HashMap;

import lib.events.EventHandler;
import lib.events.ListenerHub;

import app.asset.config.EventLogger;
import app.asset.config.Logger;
import app.notify.NotifyManager;
import com.owh.r.StringDecoder;
import app.util.text.StringAppender;

import org.greenrobot.eventbus.ThreadMode;

public class DownloadManager2 {
    /**
     * Created once by getInstance and shared from then on.
     */
    public static DownloadManager2 instance;
    public Context context;
    /**
     * Keyed by the hashed task id, so at most one request is held per URL.
     */
    public HashMap<Long, DownloadRequest> tasks;
    /**
     * Per URL, the request's allowMobile value, written in enqueue and removed in cancel.
     */
    public HashMap<String, Boolean> resumeFlags;
    /**
     * Per URL, the request's resumable value; when it is true, cancel also clears the download's
     * notification.
     */
    public HashMap<String, Boolean> pauseFlags;
    public HashMap<Long, DownloadListener2> listeners;

    public DownloadManager2(Context context) {
        this.context = context;
        this.tasks = new HashMap<>();
        this.resumeFlags = new HashMap<>();
        this.pauseFlags = new HashMap<>();
        this.listeners = new HashMap<>();
        // Registration is what lets onMessageEvent receive DownloadEvents posted to the hub.
        ListenerHub.getDefault().register(this);
    }

    public interface DownloadListener2 {
        void onEvent(DownloadEvent downloadEvent);
    }

    public static class DownloadRequest {
        /**
         * threadCount and priority default to 1 and are passed to the worker unchanged.
         */
        public int threadCount = 1;
        public int priority = 1;
        public boolean allowMobile;
        public String subDir = "";
        public String tag;
        public String url;
        public boolean resumable;

        public DownloadRequest(String url) {
            this.url = url;
        }
    }

    public static DownloadManager2 getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed on later calls are ignored.
        if (instance == null)
            instance = new DownloadManager2(context);
        return instance;
    }

    public long enqueue(DownloadRequest downloadRequest) {
        final String url = downloadRequest.url;
        resumeFlags.put(url, downloadRequest.allowMobile);
        pauseFlags.put(url, downloadRequest.resumable);
        // The fallback tag is the current time in milliseconds, so two untagged requests made in
        // the same millisecond share a tag.
        if (TextUtils.isEmpty(downloadRequest.tag)) downloadRequest.tag = String.valueOf(System.currentTimeMillis());
        final String downloadRequestTag = downloadRequest.tag;
        String fileName = "";
        // A file name is taken only when the URL contains the decoded marker; otherwise it stays
        // empty and the path below is the cache folder alone.
        if (url.indexOf(StringDecoder.decode(new byte[]{}, 33)) != -1) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, 45)) + 1);
        }
        // replaceAll reads its first argument as a regular expression, not literal text.
        if (fileName.contains(StringDecoder.decode(new byte[]{}, 250))) fileName = fileName.replaceAll(StringDecoder.decode(new byte[]{}, 108), "");
        Logger.logDebug(StringDecoder.decode(new byte[]{}, 64), StringAppender.appendDecodedAndText(new byte[]{}, 28, new StringBuilder(), fileName));
        File externalCacheDir = context.getExternalCacheDir();
        // Base folder is the external cache dir, or the internal cache dir when
        // getExternalCacheDir returns null, plus a decoded suffix, with fileName as the last part.
        File file = TextUtils.isEmpty("") ? new File(
                StringAppender.appendDecoded(new byte[]{}, 84, new StringBuilder().append(
                        externalCacheDir == null ? context.getCacheDir().getPath() : externalCacheDir.getPath())),
                fileName
        ) : new File(
                "",
                fileName
        );
        // mkdirs creates every missing part of the path, the fileName part included, as
        // directories.
        if (file.exists() == false) file.mkdirs();
        // Hashing the URL bytes means the same URL always maps to the same id; the int cast keeps
        // the id within int range, so it may be negative.
        final long currentTaskId = (int) (NotifyManager.getInstance(context).elfHash(url.getBytes()) & 0xFFFFFFFF);
        // Re-enqueueing a known URL cancels its earlier work and drops its listener, so callers
        // must call registerListener after enqueue, not before.
        if (tasks.containsKey(currentTaskId)) {
            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(currentTaskId));
            if (this.listeners != null && this.listeners.containsKey(currentTaskId))
                this.listeners.remove(currentTaskId);
        }
        tasks.put(currentTaskId, downloadRequest);
        // DownloadResolver reads these fields back from the worker's input Data, so the keys on
        // both sides must stay matched.
        Data data = new Data.Builder()
                .putString(StringDecoder.decode(new byte[]{}, 222), url)
                .putString(StringDecoder.decode(new byte[]{}, 156), file.getPath())
                .putLong(StringDecoder.decode(new byte[]{}, 201), currentTaskId)
                .putBoolean(StringDecoder.decode(new byte[]{}, 100), downloadRequest.resumable)
                .putInt(StringDecoder.decode(new byte[]{}, 9), downloadRequest.threadCount)
                .putInt(StringDecoder.decode(new byte[]{}, 142), downloadRequest.priority)
                .putBoolean(StringDecoder.decode(new byte[]{}, 109), downloadRequest.allowMobile)
                .putString(StringDecoder.decode(new byte[]{}, 120), downloadRequestTag)
                .putString(StringDecoder.decode(new byte[]{}, 103), downloadRequest.subDir)
                .build();
        final OneTimeWorkRequest task = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(String.valueOf(currentTaskId))
                .setInputData(data)
                .build();
        // The unique work name and the tag are both the id string, which is what cancel later
        // targets; with KEEP, unfinished work already under that name stays and this request is
        // not added.
        WorkManager.getInstance(context).enqueueUniqueWork(String.valueOf(currentTaskId), ExistingWorkPolicy.KEEP, task);
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, 80), StringDecoder.decode(new byte[]{}, 253), String.valueOf(currentTaskId));
        return currentTaskId;
    }

    /**
     * Example: with tasks holding id 42 for URL A, cancel(A) cancels tag "42" and clears A's
     * entries; for an unknown URL the id stays 0 and tag "0" is cancelled instead.
     */
    public void cancel(String url) {
        try {
            long id = 0;
            if (tasks != null)
                for (long taskId : tasks.keySet()) {
                    String taskUrl = tasks.get(taskId).url;
                    if (!TextUtils.isEmpty(taskUrl)) if (url.equals(taskUrl)) {
                        id = taskId;
                        break;
                    }
                }
            if (pauseFlags != null && pauseFlags.containsKey(url) && pauseFlags.get(url)) {
                NotifyManager notifyManager = NotifyManager.getInstance(context);
                if (notifyManager.notificationManager != null) {
                    String _id = notifyManager.stringCache.get(url);
                    if (!TextUtils.isEmpty(_id)) {
                        // A non-numeric cached id makes parseInt throw NumberFormatException, an
                        // IllegalArgumentException, which is caught below and skips all the
                        // remaining cleanup.
                        notifyManager.notificationManager.cancel(Integer.parseInt(_id));
                        notifyManager.stringCache.remove(_id);
                    }
                    notifyManager.fileCache.remove(url);
                }
            }
            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(id));
            if (this.listeners != null && this.listeners.containsKey(id))
                this.listeners.remove(id);
            if (tasks != null && tasks.containsKey(id))
                tasks.remove(id);
            if (this.resumeFlags != null && this.resumeFlags.containsKey(url))
                this.resumeFlags.remove(url);
            if (this.pauseFlags != null && this.pauseFlags.containsKey(url))
                this.pauseFlags.remove(url);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Replaces any listener already stored for that id.
     */
    public void registerListener(long taskId, DownloadListener2 callback) {
        listeners.put(taskId, callback);
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent event) {
        if (event != null) {
            // Events for ids with no registered listener are dropped silently.
            DownloadListener2 client = listeners.get(event.taskId);
            if (client != null)
                client.onEvent(event);
        }
    }
}

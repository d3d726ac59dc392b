package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;

/**
 * The download notifications: one a URL, its id kept in {@link #stringCache} (URL to id), the finished file's path
 * in {@link #fileCache} (URL to path).
 */
public class NotifyManager {
    public static final String CHANNEL_ID = "downloads";
    public static NotifyManager instance;

    public final Context context;
    public NotificationManager notificationManager;
    public final HashMap<String, String> stringCache = new HashMap<>();
    public final HashMap<String, String> fileCache = new HashMap<>();

    public NotifyManager(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static synchronized NotifyManager getInstance(Context context) {
        if (instance == null) instance = new NotifyManager(context);
        return instance;
    }

    /** The ELF hash of the bytes (a 28-bit value): the notification and task id of a URL. */
    public long elfHash(byte[] bytes) {
        long hash = 0;
        for (byte b : bytes) {
            hash = (hash << 4) + (b & 0xff);
            long high = hash & 0xF0000000L;
            if (high != 0) hash ^= high >> 24;
            hash &= ~high;
        }
        return hash;
    }

    /** Shows or updates the notification of [url]: its title and progress (0 to 100; 100 = done). */
    public void showProgress(String url, String title, int progress) {
        if (notificationManager == null || url == null) return;
        String id = stringCache.get(url);
        if (id == null) {
            id = String.valueOf((int) elfHash(url.getBytes()));
            stringCache.put(url, id);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setOngoing(progress < 100)
                .setProgress(100, progress, false);
        if (progress >= 100) builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setProgress(0, 0, false);
        notificationManager.notify(Integer.parseInt(id), builder.build());
    }
}

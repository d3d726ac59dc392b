/*
 * Process-wide holder for request settings: timeouts and a channel read from KvStore, plus the
 * session token and account id that SessionResponseHandler fills in from a server reply. It also
 * builds timing parameters, gzips a body and checks connectivity. The singleton is created lazily
 * without locking.
 */
package app.network.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.grid.DeviceIdentity;
import com.owh.r.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import app.asset.config.KvStore;
import app.asset.config.Logger;
import app.asset.config.NtpClock;
import app.config.StatsReporter;
import app.deviceinfo.EventTracker;
import com.owh.r.StringDecoder;

public class RequestParams {
    public static RequestParams instance;
    /**
     * Empty until a session response is parsed and written here by SessionResponseHandler.
     */
    public String sessionToken = "";
    public String accountId = "";
    public HashMap<String, Object> params = new HashMap<>();

    /**
     * Not synchronized, so two threads racing on the first call can each create an instance.
     */
    public static RequestParams getInstance() {
        if (instance == null) {
            instance = new RequestParams();
        }
        return instance;
    }

    public int getTimeoutSeconds() {
        // Defaults to 30 when the key is absent.
        return KvStore.getInt(StringDecoder.decode(new byte[]{}, 196), 30);
    }

    public String getChannel() {
        String channel = KvStore.getString(StringDecoder.decode(new byte[]{}, 55), "");
        // Falls back to DeviceIdentity only when the stored channel is null or empty; the fallback
        // value is not saved back.
        if (TextUtils.isEmpty(channel)) {
            channel = DeviceIdentity.queryExternalValue(StringDecoder.decode(new byte[]{}, 249), StringDecoder.decode(new byte[]{}, 149));
        }
        return channel;
    }


    /**
     * The argument is elapsed seconds; 0 means compute it from StatsReporter.startTimeMillis.
     */
    public HashMap buildReportParams(int i) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Milliseconds since the tracked session started, by NTP-corrected time; the int cast
        // wraps after about 24.8 days.
        int i2 = (int) (NtpClock.getInstance().now().getTime() - EventTracker.getInstance().sessionStartTime);
        // Clamps a negative gap, which occurs if the session start is later than the current clock
        // reading.
        if (i2 < 0) {
            i2 = 0;
        }
        hashMap.put(StringDecoder.decode(new byte[]{}, 167), Integer.valueOf(i2));
        if (i == 0) {
            // The cast applies before the division. Example: 95,000 ms since start gives 95
            // seconds.
            i = (int) (NtpClock.getInstance().now().getTime() - StatsReporter.startTimeMillis) / 1000;
        }
        // Example: an input of 95 puts 40 under two keys plus a fixed decoded value under a third;
        // an input of 12 puts 12 under two other keys.
        if (i > 40) {
            hashMap.put(StringDecoder.decode(new byte[]{}, 12), 40);
            hashMap.put(StringDecoder.decode(new byte[]{}, 117), 40);
            hashMap.put(StringDecoder.decode(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 128));
        } else {
            hashMap.put(StringDecoder.decode(new byte[]{}, 150), Integer.valueOf(i));
            hashMap.put(StringDecoder.decode(new byte[]{}, 242), Integer.valueOf(i));
        }
        return hashMap;
    }

    public byte[] gzipCompress(String str) {
        // The raw byte length is only the starting capacity; the buffer grows as needed. getBytes
        // uses the platform default charset.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.getBytes().length);
        byte[] bArr = null;
        try {
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(str.getBytes());
            // Closing writes the gzip trailer, so toByteArray must come after it or the data would
            // be incomplete.
            gZIPOutputStream.close();
            bArr = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null if writing failed; a null str throws NullPointerException instead.
        return bArr;
    }

    public int getReadTimeout() {
        // Defaults to 60 when the key is absent.
        return KvStore.getInt(StringDecoder.decode(new byte[]{}, 3), 60);
    }


    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 35));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Reports only that an active network exists and is available, not that any server is
            // reachable.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            Logger.logDebug(StringDecoder.decode(new byte[]{}, 239), th.getMessage());
            // On any error the device is treated as online, so callers still attempt the request.
            return true;
        }
    }
}

/*
 * Reports whether the device has a usable connection. From API 29 it checks the active network's
 * capabilities, and below that it checks the older active-network info. Any failure counts as
 * offline.
 */
package app.store2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.owh.r.StringDecoder;

public final class NetworkUtils {

    public static final boolean isNetworkAvailable() {
        try {
            Object systemService = AppContextHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 95));
            if (systemService == null) {
                // This exception is caught below, so a missing service makes the method return
                // false.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, 237));
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            if (Build.VERSION.SDK_INT >= 29) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // Null capabilities are treated as offline.
                if (networkCapabilities != null) {
                    // Transports 0, 1 and 3 are cellular, Wi-Fi and Ethernet; a network with none
                    // of them returns false.
                    if (networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Below API 29, a network counts only if one exists and it reports being
                // connected.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            // Any exception, such as a missing permission, is logged and reported as no network.
            e.printStackTrace();
            return false;
        }
    }

}

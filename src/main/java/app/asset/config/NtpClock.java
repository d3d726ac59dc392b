package app.asset.config;

import java.util.Date;

import network.timesync.NetworkClock;

/**
 * The SDK's clock: the network-synchronised time once {@link NetworkClock} has one, else the device's time.
 */
public final class NtpClock {

    private static NtpClock instance;

    public static synchronized NtpClock getInstance() {
        if (instance == null) {
            instance = new NtpClock();
        }
        return instance;
    }

    public Date now() {
        long networkTime = NetworkClock.getInstance().getCurrentTime();
        return new Date(networkTime > 0 ? networkTime : System.currentTimeMillis());
    }
}

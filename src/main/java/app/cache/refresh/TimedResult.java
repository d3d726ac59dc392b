/*
 * Pairs a boolean outcome with the epoch-millisecond time it was recorded, so callers can read the
 * result and judge how stale it is through getAgeMillis. The fields are immutable and carry Gson
 * names for JSON. The class is Serializable, so instances can be stored and restored as they are.
 */
package app.cache.refresh;

import com.owh.r.StringDecoder;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import app.support.runtime.RuntimeHelpers;

public final class TimedResult implements Serializable {

    @SerializedName("time")
    private final long timestamp;
    @SerializedName("result")
    private final boolean result;
    
    public TimedResult(long timestamp, boolean result) {
        super();
        this.timestamp = timestamp;
        this.result = result;
    }

    public final boolean getResult() {
        return this.result;
    }

    /**
     * Measured against the current wall clock, so the age grows with each call and turns negative
     * if the stored time lies in the future.
     */
    public final long getAgeMillis() {
        return System.currentTimeMillis() - this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof TimedResult) {
            TimedResult other0 = (TimedResult) other;
            if (this.timestamp != other0.timestamp) return false;
            if (this.result != other0.result) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.timestamp) * 31 + (this.result ? 1 : 0));
    }

    @Override
    public String toString() {
        return RuntimeHelpers.appendClosing(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 71)).append(timestamp)
                .append(StringDecoder.decode(new byte[]{}, 130)), result, ')');
    }
}

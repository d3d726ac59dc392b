/*
 * Holds one shared instance and a secret string taken from AppInitializer's media id at class
 * initialization, after which the static block runs its decoder calls.
 */
package app.weather.config;

import app.binding.generated.AppInitializer;
import com.owh.r.StringDecoder;


public final class ApiConfig {
    public static final ApiConfig instance = new ApiConfig();
    /**
     * Read once during class initialization, so it keeps whatever value getMediaId returned at
     * that moment.
     */
    public static final String secret = AppInitializer.INSTANCE.getMediaId();

    // The decoded values are discarded; only the decoder calls run.
    static {
        StringDecoder.decode(new byte[]{}, 26);
        StringDecoder.decode(new byte[]{}, 59);
        StringDecoder.decode(new byte[]{}, 245);
        StringDecoder.decode(new byte[]{}, 28);
        StringDecoder.decode(new byte[]{}, 89);
        StringDecoder.decode(new byte[]{}, 68);
        StringDecoder.decode(new byte[]{}, 4);
    }
}

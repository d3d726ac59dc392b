package app.asset.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the application's manifest meta-data. */
public final class AppMetaUtil {

    private AppMetaUtil() {
    }

    /** {@code x / y} rounded half up to {@code scale} decimal places. */
    public static double divide2(double x, double y, int scale) {
        return new java.math.BigDecimal(Double.toString(x))
                .divide(new java.math.BigDecimal(Double.toString(y)), scale, java.math.RoundingMode.HALF_UP)
                .doubleValue();
    }

    /** The meta-data value under [key] as text, or "" when there is none. */
    public static String getMetaDataString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

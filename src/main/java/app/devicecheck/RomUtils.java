/*
 * Works out which vendor ROM the device runs and its version string, and caches the answer for the
 * process. getRomInfo lowercases Build.BRAND and Build.MANUFACTURER, tests them against the
 * vendorTokens groups in a fixed order with containsAnyToken, and stores the name of the first
 * matching group in a shared RomInfo. The version comes from getSystemProperty, which tries
 * several sources in turn before falling back to Build.DISPLAY. The isVendor methods read the
 * cached result, so the first of them to run triggers detection.
 */
package app.devicecheck;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.util.text.StringAppender;
import com.owh.r.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Holds only static state: the token groups built once in the static initializer, plus two caches
 * shared by all callers.
 */
public final class RomUtils {

    // Brand/manufacturer tokens per vendor; the first entry is the name stored in RomInfo.
    public static final String[] vendorTokens0;
    public static final String[] vendorTokens1;
    public static final String[] vendorTokens2;
    public static final String[] vendorTokens3;
    public static final String[] vendorTokens4;
    public static final String[] vendorTokens5;
    public static final String[] vendorTokens6;
    public static final String[] vendorTokens7;
    public static final String[] vendorTokens8;
    public static final String[] vendorTokens9;
    public static final String[] vendorTokens10;
    public static final String[] vendorTokens11;
    public static final String[] vendorTokens12;
    public static final String[] vendorTokens13;
    public static final String[] vendorTokens14;
    public static final String[] vendorTokens15;
    public static final String[] vendorTokens16;
    public static final String[] vendorTokens17;
    public static final String[] vendorTokens18;
    public static final String[] vendorTokens19;

    /**
     * Set by the first getRomInfo call and returned as the same instance by every later call; that
     * first call writes its fields in place.
     */
    public static RomInfo cachedRomInfo = null;
    /**
     * Reflective handle to a static Build method that takes one String. getSystemProperty resolves
     * it and makes it accessible under the RomUtils.class lock. If the lookup fails it stays null,
     * so each later call skips the reflective step and tries the lookup again.
     */
    public static Method cachedBuildMethod = null;

    static {
        vendorTokens0 = new String[]{};
        vendorTokens1 = new String[]{StringDecoder.decode(new byte[]{}, 25)};
        vendorTokens2 = new String[]{};
        vendorTokens3 = new String[]{StringDecoder.decode(new byte[]{}, 50)};
        vendorTokens4 = new String[]{};
        vendorTokens5 = new String[]{};
        vendorTokens6 = new String[]{StringDecoder.decode(new byte[]{}, 202)};
        vendorTokens7 = new String[]{};
        vendorTokens8 = new String[]{};
        vendorTokens9 = new String[]{};
        vendorTokens10 = new String[]{StringDecoder.decode(new byte[]{}, 192), StringDecoder.decode(new byte[]{}, 8)};
        vendorTokens11 = new String[]{};
        vendorTokens12 = new String[]{};
        vendorTokens13 = new String[]{};
        vendorTokens14 = new String[]{};
        vendorTokens15 = new String[]{};
        vendorTokens16 = new String[]{StringDecoder.decode(new byte[]{}, 66)};
        vendorTokens17 = new String[]{StringDecoder.decode(new byte[]{}, 186)};
        vendorTokens18 = new String[]{};
        vendorTokens19 = new String[]{};

        // Decoded here but the results are not used.
        StringDecoder.decode(new byte[]{}, 159);
        StringDecoder.decode(new byte[]{}, 44);
        StringDecoder.decode(new byte[]{}, 192);
        StringDecoder.decode(new byte[]{}, 33);
        StringDecoder.decode(new byte[]{}, 128);
        StringDecoder.decode(new byte[]{}, 10);
        StringDecoder.decode(new byte[]{}, 152);
        StringDecoder.decode(new byte[]{}, 133);
        StringDecoder.decode(new byte[]{}, 114);
        StringDecoder.decode(new byte[]{}, 24);
    }

    /**
     * Returns true as soon as any token is a substring of brand or manufacturer. String.contains
     * is case-sensitive, and getRomInfo passes lowercased values. An empty token list gives false,
     * so a group with no tokens never matches.
     */
    public static boolean containsAnyToken(String brand, String manufacturer, String... vendorTokens) {
        for (String vendorToken : vendorTokens) {
            if (brand.contains(vendorToken) || manufacturer.contains(vendorToken)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the group's first token, which getRomInfo stores as the name on a match, with the
     * cached name. The first call to any isVendor method runs the full detection.
     */
    public static boolean isVendor0() {
        return RomUtils.vendorTokens0[0].equals(getRomInfo().name);
    }

    public static boolean isVendor1() {
        return RomUtils.vendorTokens1[0].equals(getRomInfo().name);
    }

    public static boolean isVendor2() {
        return RomUtils.vendorTokens2[0].equals(getRomInfo().name);
    }

    public static boolean isVendor3() {
        return RomUtils.vendorTokens3[0].equals(getRomInfo().name);
    }

    /**
     * Looks up a property by key through a chain of sources and stops at the first non-empty
     * result. An empty or null key returns an empty string at once, without touching any source.
     */
    public static String getSystemProperty(String str) {
        String property = "";
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The method is resolved once under the class lock, so concurrent first callers do not
        // both set it up; the cached value is then read outside the lock.
        synchronized (RomUtils.class) {
            if (cachedBuildMethod == null) {
                Method method = null;
                try {
                    // getDeclaredMethod finds the method even when it is not public, so
                    // setAccessible is called before it is cached.
                    method = Build.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 2), String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (method != null) {
                    method.setAccessible(true);
                    cachedBuildMethod = method;
                }
            }
        }
        if (cachedBuildMethod != null) {
            try {
                // Invoked as a static method with a null receiver. Any failure is swallowed and
                // the next source is tried; a non-String return throws a ClassCastException, which
                // is caught, and a null return counts as empty.
                property = (String) cachedBuildMethod.invoke(null, new Object[]{str});
                if (!TextUtils.isEmpty(property)) {
                    return property;
                }
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(str)) {
            // Fall back to the first output line of an external command.
            BufferedReader bufferedReader = null;
            try {
                // Runs a decoded command prefix with the key appended and keeps only the first
                // line of its output. No output or an IOException leaves the value empty, so the
                // next source is tried.
                bufferedReader = new BufferedReader(
                        new InputStreamReader(Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, 69) + str).getInputStream()), 1024);
                property = bufferedReader.readLine();
                if (property == null) {
                    property = "";
                }
            } catch (IOException e3) {
                property = "";
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e4) {
                    }
                }
            }
            if (TextUtils.isEmpty(property)) {
                // Then a properties file under the system root, then a reflective lookup on older releases.
                Properties properties = new Properties();
                try {
                    // Reads a properties file under Environment.getRootDirectory(). A missing file
                    // or a read error is caught and treated as no value.
                    properties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, 109))));
                    property = properties.getProperty(str, "");
                } catch (Exception e5) {
                    property = "";
                }
                // This last lookup runs only below API level 28 (Android 9). It calls a static
                // two-argument method with the key and an empty default.
                if (TextUtils.isEmpty(property) && Build.VERSION.SDK_INT < 28) {
                    try {
                        Class<?> classForName = Class.forName(StringDecoder.decode(new byte[]{}, 195));
                        property = (String) classForName.getMethod(StringDecoder.decode(new byte[]{}, 244), String.class, String.class).invoke(classForName, str, "");
                    } catch (Exception e6) {
                        property = "";
                    }
                }
            }
        }
        // A result that is still empty, or equal to one specific decoded value, is replaced by
        // Build.DISPLAY in lower case. If DISPLAY is empty or reading it throws, a decoded default
        // is used instead.
        if (TextUtils.isEmpty(property) || property.equals(StringDecoder.decode(new byte[]{}, 25))) {
            try {
                String str2 = Build.DISPLAY;
                if (!TextUtils.isEmpty(str2)) {
                    property = str2.toLowerCase();
                }
            } catch (Throwable th) {
            }
            if (TextUtils.isEmpty(property)) {
                property = StringDecoder.decode(new byte[]{}, 49);
            }
        }
        return property;
    }

    /**
     * Only the first call reads Build and system properties. The returned object is shared, so a
     * caller that changes its fields changes them for every later caller.
     */
    public static RomInfo getRomInfo() {
        RomInfo romInfo = RomUtils.cachedRomInfo;
        if (romInfo != null) {
            return romInfo;
        }
        RomUtils.cachedRomInfo = new RomInfo();

        // Used when Build.BRAND is empty or reading it throws. Otherwise the brand is lowercased
        // so it can be matched against the tokens.
        String build = StringDecoder.decode(new byte[]{}, 196);
        try {
            String str = Build.BRAND;
            if (!TextUtils.isEmpty(str)) {
                build = str.toLowerCase();
            }
        } catch (Throwable th) {
        }

        // 厂商信息
        String manufacturer = StringDecoder.decode(new byte[]{}, 148);
        try {
            String str2 = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(str2)) {
                manufacturer = str2.toLowerCase();
            }
        } catch (Throwable th2) {
        }

        // Vendors with their own version property return right away; the others fall through to the end.
        if (containsAnyToken(build, manufacturer, vendorTokens0)) {
            cachedRomInfo.name = vendorTokens0[0];

            // The value is split with String.split, which treats the decoded separator as a
            // regular expression. With two or more pieces the second piece is kept, so pieces [a,
            // 9, b] give 9; with no separator the whole value is kept.
            String version = getSystemProperty(StringDecoder.decode(new byte[]{}, 33));
            String[] split = version.split(StringDecoder.decode(new byte[]{}, 204));
            if (split.length > 1) {
                cachedRomInfo.version = split[1];
            } else {
                cachedRomInfo.version = version;
            }
            return cachedRomInfo;
        } else if (containsAnyToken(build, manufacturer, vendorTokens1)) {
            cachedRomInfo.name = vendorTokens1[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 101));
            return cachedRomInfo;
        } else if (containsAnyToken(build, manufacturer, vendorTokens2)) {
            cachedRomInfo.name = vendorTokens2[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 128));
            return cachedRomInfo;
        } else if (containsAnyToken(build, manufacturer, vendorTokens3)) {
            cachedRomInfo.name = vendorTokens3[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 134));
            return cachedRomInfo;
        } else if (containsAnyToken(build, manufacturer, vendorTokens4)) {
            cachedRomInfo.name = vendorTokens4[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 234));
            return cachedRomInfo;
        } else if (containsAnyToken(build, manufacturer, vendorTokens5)) {
            cachedRomInfo.name = vendorTokens5[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 106));
            return cachedRomInfo;
        } else if (containsAnyToken(build, manufacturer, vendorTokens6)) {
            cachedRomInfo.name = vendorTokens6[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 243));
            return cachedRomInfo;
        } else if (containsAnyToken(build, manufacturer, vendorTokens7)) {
            cachedRomInfo.name = vendorTokens7[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 94));
            return cachedRomInfo;
        } else if (containsAnyToken(build, manufacturer, vendorTokens8)) {
            cachedRomInfo.name = vendorTokens8[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 254));
            return cachedRomInfo;
        } else if (containsAnyToken(build, manufacturer, vendorTokens9)) {
            // From this group on, no version property is read inside the branch. The chain only
            // sets the name, and control falls through to the shared version step at the end.
            cachedRomInfo.name = vendorTokens9[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens10)) {
            cachedRomInfo.name = vendorTokens10[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens11)) {
            cachedRomInfo.name = vendorTokens11[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens12)) {
            cachedRomInfo.name = vendorTokens12[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens13)) {
            cachedRomInfo.name = vendorTokens13[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens14)) {
            cachedRomInfo.name = vendorTokens14[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens15)) {
            cachedRomInfo.name = vendorTokens15[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens16)) {
            cachedRomInfo.name = vendorTokens16[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens17)) {
            cachedRomInfo.name = vendorTokens17[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens18)) {
            cachedRomInfo.name = vendorTokens18[0];
        } else if (containsAnyToken(build, manufacturer, vendorTokens19)) {
            cachedRomInfo.name = vendorTokens19[0];
        } else {
            // No group matched, so the lowercased manufacturer, or its default, becomes the name.
            cachedRomInfo.name = manufacturer;
        }
        // getSystemProperty returns an empty string at once for an empty key. Every vendor that
        // reaches this line, including unmatched ones, therefore gets an empty version.
        cachedRomInfo.version = getSystemProperty("");
        return cachedRomInfo;
    }

    /**
     * Plain holder for the detection result. getRomInfo fills both fields, and its single cached
     * instance is shared by all callers.
     */
    public static class RomInfo {
        public String name;
        public String version;

        @Override
        public String toString() {
            // Joins decoded labels with name and version in a StringBuilder, then passes the
            // builder with more encoded bytes to StringAppender.buildDecoded and returns that
            // call's result.
            return StringAppender.buildDecoded(new byte[]{}, 106, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 65)).append(this.name).append(StringDecoder.decode(new byte[]{}, 216)).append(this.version));
        }

    }
}

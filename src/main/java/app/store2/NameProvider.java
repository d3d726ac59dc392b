/*
 * Singleton AppLogger2 subclass that supplies its tag from a shared static string.
 */
package app.store2;

import app.logging2.AppLogger2;
import com.owh.r.StringDecoder;

public final class NameProvider extends AppLogger2 {
    public static final NameProvider INSTANCE = new NameProvider();
    /**
     * Static and not final, so reassigning it changes the tag returned by every instance.
     */
    public static String name = StringDecoder.decode(new byte[]{}, 44);

    @Override
    public String getTag() {

        return name;
    }
}

/*
 * Loading this class runs a static block that calls two decoder classes and discards every result;
 * INSTANCE is its only member.
 */
package app.lottie.ui;

import com.owh.r.StringDecoder;

import app.core.text.codec.impl.TextDecoder;

public final class StartupInitializer {
    public static final StartupInitializer INSTANCE = new StartupInitializer();

    static {
        TextDecoder.decode(new byte[]{}, 12);
        TextDecoder.decode(new byte[]{}, 228);
        StringDecoder.decode(new byte[]{}, 239);
        TextDecoder.decode(new byte[]{}, 92);
    }
}

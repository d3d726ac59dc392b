package app.ui.ids.handlers;

import com.owh.r.StringDecoder;

public final class ResourceKeys {
    public static final ResourceKeys PLACEHOLDER = null;

    static {
        // The decoded value is discarded.
        StringDecoder.decode(new byte[]{}, 203);
    }
}

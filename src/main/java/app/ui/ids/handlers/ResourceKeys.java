package app.ui.ids.handlers;

import app.core.util.text.codec.TextDecoder;

public final class ResourceKeys {
    public static final ResourceKeys PLACEHOLDER = null;

    static {
        // The decoded value is discarded.
        TextDecoder.decode(new byte[]{}, 203);
    }
}

package app.audio.util;

import com.owh.r.StringDecoder;

public final class PageCacheConstants {
    public static final PageCacheConstants NONE = null;

    static {
        StringDecoder.decode(new byte[]{}, 1);
    }
}

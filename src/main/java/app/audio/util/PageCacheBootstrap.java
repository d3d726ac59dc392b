package app.audio.util;

import com.owh.r.StringDecoder;


public final class PageCacheBootstrap {
    public static final PageCacheBootstrap INSTANCE = new PageCacheBootstrap();

    static {
        StringDecoder.decode(new byte[]{}, 199);
        StringDecoder.decode(new byte[]{}, 174);
        StringDecoder.decode(new byte[]{}, 90);
        StringDecoder.decode(new byte[]{}, 19);
    }
}

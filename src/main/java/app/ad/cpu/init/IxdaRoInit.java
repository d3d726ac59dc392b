package app.ad.cpu.init;

import app.util.codec.ByteDecoder;

public final class IxdaRoInit {

    // The decoded value is not used.
    static {
        ByteDecoder.decode(new byte[] {}, 134);
    }

}

/*
 * Holds two string constants, each decoded once when the class is first loaded.
 */
package app.media.config;

import app.text.decode.ByteStringDecoder;

import com.owh.r.StringDecoder;

public final class ConfigKeys {

    public static final ConfigKeys instance = null;

    public static final String firstKey = StringDecoder.decode(new byte[]{}, 122);

    public static final String secondKey = ByteStringDecoder.decode(new byte[]{}, 245);
}

/*
 * Turns a string into digest text in two ways. hashHex runs a MessageDigest and writes each digest
 * byte as two lowercase hex digits. hash runs a MessageDigest and passes the digest bytes to
 * encodeBytes, which splits each byte into its high and low nibble and looks both up in
 * NIBBLE_TABLE. Both read the string's bytes in the platform default charset.
 */
package app.asset.config;

import com.owh.r.StringDecoder;

import com.owh.r.StringDecoder;

import java.security.MessageDigest;

/**
 * 摘要工具类
 *
 */
public final class HashUtil {

    /**
     * Indexed 0 to 15 by a nibble value. Entries are appended as they are, so the output length
     * depends on the entry lengths.
     */
    public static final String NIBBLE_TABLE[] = {StringDecoder.decode(new byte[]{}, 134),
            StringDecoder.decode(new byte[]{}, 150),
            StringDecoder.decode(new byte[]{}, 173),
            StringDecoder.decode(new byte[]{-35}, 231), StringDecoder.decode(new byte[]{118}, 97),
            StringDecoder.decode(new byte[]{-61}, 163), StringDecoder.decode(new byte[]{-74}, 164),
            StringDecoder.decode(new byte[]{}, 142),
            StringDecoder.decode(new byte[]{}, 146),
            StringDecoder.decode(new byte[]{63}, 251), StringDecoder.decode(new byte[]{-15}, 18),
            StringDecoder.decode(new byte[]{-14}, 146),
            StringDecoder.decode(new byte[]{}, 3),
            StringDecoder.decode(new byte[]{}, 171),
            StringDecoder.decode(new byte[]{-11}, 146),
            StringDecoder.decode(new byte[]{}, 208)};

    /**
     * 按半字节查表转换字节数组
     *
     * @param arr 字节数组
     * @return 转换后的字符串
     */
    public static String encodeBytes(byte[] arr) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < arr.length; i++) {
            int n = arr[i];
            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255. For example, -86
            // becomes 170, which gives d1 = 10 and d2 = 10.
            if (n < 0) {
                n += 256;
            }
            int d1 = n / 16;
            int d2 = n % 16;
            // The high nibble's entry comes first, then the low nibble's.
            sb.append(NIBBLE_TABLE[d1] + NIBBLE_TABLE[d2]);
        }
        return sb.toString();
    }

    /**
     * 执行一个 Hash 运算
     *
     * @param original 原始字串
     * @return 小写十六进制的 Hash 字符串
     */
    public static String hashHex(String original) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{(byte) 77, (byte) 9, (byte) 62},8));
            byte[] digest = md.digest(original.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // OR-ing with 0xFFFFFF00 forces exactly eight hex digits, so substring(6) keeps
                // the last two and a leading zero is not lost. For example, 0x0A gives "ffffff0a",
                // which becomes "0a".
                sb.append(Integer.toHexString((b & 0xFF) | 0xFFFFFF00).substring(6));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the stack trace is printed and the caller gets an empty string.
            return "";
        }
    }

    public static String hash(String str) {
        String result = null;
        try {
            result = new String(str);
            // 使用JDK自带的MessageDigest类生成摘要
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},173));
            byte[] bytes = messageDigest.digest(result.getBytes());
// 查表转换摘要字节
            result = encodeBytes(bytes);
        } catch (Exception e) {
            // 出错时返回已得到的值
        }
        // If the digest step throws, result still holds the copied input, so the input comes back
        // unchanged. A null str fails at the copy and returns null.
        return result;
    }
}

/*
 * Holds API constants: baseUrl is read once from AppInitializer.INSTANCE.getMediaId() when the
 * class loads, and three strings are decoded at that time.
 */
package app.databinding.network.api;

import com.owh.r.StringDecoder;

import app.binding.generated.AppInitializer;

/**
 * API 配置类
 */
public final class ApiConfig {
    public static final ApiConfig instance = null;

    public static final String baseUrl = AppInitializer.INSTANCE.getMediaId();

    // 解码字符串，结果不使用
    static {
        StringDecoder.decode(new byte[]{}, 1);
        StringDecoder.decode(new byte[]{}, 40);
        StringDecoder.decode(new byte[]{}, 227);
    }
}

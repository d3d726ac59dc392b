/*
 * Exposes one shared Handler taken from MessageHandler's holder, after first forcing AppGlobals to
 * initialize.
 */
package app.asset.config;

import android.os.Handler;

import app.AppGlobals;
import app.message.MessageHandler;

public class MainHandler {
    public static final Handler mainHandler;

    static {
        // 读取该字段会先触发 AppGlobals 的初始化
        String tag = AppGlobals.tag;
        mainHandler = MessageHandler.InstanceHolder.INSTANCE;
    }
}

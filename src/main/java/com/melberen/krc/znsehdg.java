/*
 * Keeps one process-wide event listener and forwards events from vmOPsBpB to it, logging instead
 * when no listener is set. The remaining entry points are native methods, so their behavior comes
 * from the loaded native library rather than from Java code here.
 */
package com.melberen.krc;

import app.logging.Logger;
import com.owh.r.StringDecoder;

public class znsehdg {
    
    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    
    /**
     * Receives each forwarded event as a category string plus two ints, passed through unchanged
     * from vmOPsBpB.
     */
    public interface EventListener {
        void onEvent(String category, int type, int value);
    }
    
    // 全局事件监听器
    private static EventListener listener;
    
    /**
     * Overwrites the single static listener, so only the most recent one receives events; passing
     * null sends later events to the logging branch.
     */
    public static void setListener(EventListener l) {
        listener = l;
    }
    
    // native 方法，由原生库实现
    public static native void tbXCSNhiuKErsOiiL(int value);
    
    public static native void HIrlYk(String first, String second);
    
    public static native void vITibN(int code, String first, String second, float value, int flags);
    
    public static native void JvMrJJikH(int first, int second);
    
    public static native void IsZpShwOxZmpBfumZa();
    
    
    // 转发事件给监听器，未设置监听器时记录日志
    public static void vmOPsBpB(String category, int type, int value) {
        if (listener != null) {
            listener.onEvent(category, type, value);
        } else {
            Logger.verboseFormat(StringDecoder.decode(new byte[]{}, 73), StringDecoder.decode(new byte[]{}, 246));
        }
    }
}

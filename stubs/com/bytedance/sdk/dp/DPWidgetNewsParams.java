// Stand-in for the content (DP) SDK: the parameters of a news widget (detail lock, listener).
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {

    public boolean mAllowDetailShowLock;

    public IDPNewsListener mListener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}

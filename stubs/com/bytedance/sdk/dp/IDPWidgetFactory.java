// Stand-in for the content (DP) SDK: the widget factory (news widgets) and its callback, answered with the element
// or an error.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    interface Callback {

        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }
}

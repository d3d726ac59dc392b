// Stand-in for the content (DP) SDK: a widget element handed to the host (its view, its items, show and release).
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;

public interface IDPElement {

    View getView();

    List<IDPNativeData> getApiDatas();

    String getTitle();

    String getUserName();

    int getCommentCount();

    long getPublishTime();

    void reportShow();

    void showInnerPush();

    void destroy();
}

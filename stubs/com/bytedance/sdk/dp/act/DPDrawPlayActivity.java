// Stand-in for the content (DP) SDK: its full-screen video (draw) player; the stand-in opens a screen with the item's title.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPInnerPushListener;

import dpsdk.content.core.impl.base.model.Feed;
import dpsdk.content.core.impl.base.util.ContextHolder;

public class DPDrawPlayActivity extends Activity {

    private static Feed pendingFeed;

    /** Opens the player on one item (the host's app id and name, the scene and the listeners go with it). */
    public static void ooO00O00(Feed feed, String appId, String appName, String scene,
            IDPInnerPushListener listener, IDPAdListener adListener) {
        Context context = ContextHolder.context;
        if (context == null || feed == null) {
            return;
        }
        pendingFeed = feed;
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        Feed feed = pendingFeed;
        title.setText(feed == null ? "" : feed.title);
        setContentView(title);
    }
}

// Stand-in for the content (DP) SDK: the settings of an in-app push widget (look, timing, scene, listeners).
package com.bytedance.sdk.dp;

import android.graphics.Typeface;

public class DPWidgetInnerPushParams {

    /** Corner radii of the background in dp, x/y pairs from the top left corner. */
    public float[] mBackgroundRadius = new float[8];
    public int mBackgroundColor = 0xFFFFFFFF;
    /** Corner radii of the cover in px, x/y pairs from the top left corner. */
    public float[] mImageRadius = new float[8];
    public float mTitleTextSize = 15f;
    public int mTitleTextColor = 0xFF000000;
    public Typeface mTitleTypeface;
    public float mWatchTextSize = 12f;
    public int mWatchTextColor = 0xFF999999;
    public Typeface mWatchTypeface;
    public boolean mShowWatch = true;
    /** How long the push stays on screen, in milliseconds. */
    public long mShowDuration = 5000L;
    public String mScene = "";
    public String mComponentPosition = "";
    public IDPInnerPushListener mListener;
    public IDPAdListener mAdListener;
}

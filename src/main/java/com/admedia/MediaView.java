package com.admedia;

import android.content.Context;
import android.util.AttributeSet;

import com.widget.RatioFrameLayout;

/**
 * The area of a native ad that holds its picture or video: kept at the media's ratio, and told the
 * screen's orientation (0 portrait, 1 landscape) it is laid out for.
 */
public class MediaView extends RatioFrameLayout {

    private int screenOrientation;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScreenOrientation(int orientation) {
        this.screenOrientation = orientation;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }
}

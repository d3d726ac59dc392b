package com.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A button of a colour with a ripple of another colour when it is touched; its text is
 * {@link #getButtonView()}.
 */
public class RippleButton extends FrameLayout {

    private final TextView buttonView;
    private int buttonColor;
    private int ripplesColor;

    public RippleButton(Context context) {
        this(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        addView(buttonView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TextView getButtonView() {
        return buttonView;
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        updateBackground();
    }

    public void setRipplesColor(int color) {
        ripplesColor = color;
        updateBackground();
    }

    private void updateBackground() {
        buttonView.setBackground(new RippleDrawable(ColorStateList.valueOf(ripplesColor),
                new ColorDrawable(buttonColor), null));
    }
}

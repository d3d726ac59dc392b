package ad.sdk.mediation.nativead.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.sdk.mediation.nativead.ShowableNativeAd;
import ad.sdk.mediation.nativead.listener.MessageShowListener;

/**
 * The view of a message ad: its image, title and text with a close button; a click on it is the ad's
 * click, the close button closes it.
 */
public class NativeAdView extends FrameLayout {

    public final ShowableNativeAd nativeAd;
    public final MessageShowListener listener;
    public final TextView titleView;
    public final TextView descView;
    public final ImageView imageView;
    public final TextView closeView;
    private boolean closed;

    public NativeAdView(Context context, MessageShowListener listener) {
        super(context);
        this.listener = listener;
        this.nativeAd = listener.nativeAd;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (nativeAd.bigBitmap != null) {
            imageView.setImageBitmap(nativeAd.bigBitmap);
        }
        titleView = new TextView(context);
        titleView.setText(nativeAd.mTitle);
        descView = new TextView(context);
        descView.setText(nativeAd.mDesc);
        column.addView(imageView);
        column.addView(titleView);
        column.addView(descView);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        closeView = new TextView(context);
        closeView.setText("\u00d7");
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        addView(closeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeAdView.this.listener.onClick();
            }
        });
    }

    /** Takes the view off the page and reports the ad closed. */
    public void closeAd() {
        if (closed) {
            return;
        }
        closed = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        listener.onClose();
    }
}

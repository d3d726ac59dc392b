/*
 * Builds a native ad view whose three children, a media container, a background view and a text
 * view, are sized and placed from rectangles in a JSON layout description. initAdLayout creates
 * the views, nests them in a root frame, gives them resource ids and stores a binder keyed by
 * those ids in adSpec. canShowAd then reads the JSON from adParam, colors and positions the
 * children, pins a logo row inside the media container and registers the children in childViews.
 * setImageViewParams and setMediaViewParams write into mediaContainer, so initAdLayout must have
 * run before either of them.
 */
package app.ad.nativead.view.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.host.app.R;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.asset.config.Logger;
import app.ad.view.NativeAdWrapper;
import ad.view.banner.BaseAdView2;
import app.ad.view.AdViewBinder;
import app.core.text.codec.impl.TextDecoder;

import com.owh.r.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConditionCheck extends BaseAdView2 {

    public FrameLayout mediaContainer;
    public View backgroundView;
    public TextView textView;
    public LinearLayout logoLayout;
    public FrameLayout rootLayout;

    public ConditionCheck(@NonNull Context context, NativeAdWrapper nativeAdWrapper) {
        super(context, nativeAdWrapper);
        // Logs the wrapper once, at construction.
        Logger.logDebug(StringDecoder.decode(new byte[]{}, 135), 
                TextDecoder.decode(new byte[]{},  167) + nativeAdWrapper);
    }

    @Override 
    public void initAdLayout() {
        mediaContainer = new FrameLayout(getContext());
        backgroundView = new View(getContext());
        textView = new TextView(getContext());
        rootLayout = new FrameLayout(getContext());
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);

        // FrameLayout draws children in add order, so the text is above the background, which is
        // above the media.
        rootLayout.addView(mediaContainer);
        rootLayout.addView(backgroundView);
        rootLayout.addView(textView);
        // The root only wraps its content; the ad view's own size and position are set later in
        // canShowAd.
        addView(rootLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        
        // The binder below looks up the media, title and logo views by these same ids.
        mediaContainer.setId(R.id.mxv);
        backgroundView.setId(R.id.kjx);
        textView.setId(R.id.y0r);
        // The background and text views start transparent and stay that way unless the JSON
        // supplies a color.
        backgroundView.setBackgroundColor(0);
        textView.setBackgroundColor(0);
        // logoLayout is not added to rootLayout here; canShowAd puts it inside mediaContainer.
        logoLayout.setId(R.id.wa8);
        
        AdViewBinder.Builder binder = new AdViewBinder.Builder(rootLayout);
        binder.mediaViewId = R.id.mxv;
        binder.titleId = R.id.y0r;
        binder.logoId = R.id.wa8;
        adSpec = binder;
    }

    @Override
    public boolean canShowAd() {
        try { 
            // A JSONException from reading or parsing skips all coloring and positioning, but the
            // logo and child registration after the catch still run.
            String jsonInfo = adParam.getString(StringDecoder.decode(new byte[]{}, 190));

            JSONObject adJson = new JSONObject(jsonInfo);

            Logger.logDebug(TextDecoder.decode(new byte[]{}, 252), 
                    StringDecoder.decode(new byte[]{},  188) + jsonInfo);

            JSONObject widget = adJson.optJSONObject(StringDecoder.decode(new byte[]{}, 17));
            JSONArray children = adJson.optJSONArray(StringDecoder.decode(new byte[]{}, 107));
            JSONObject backgroundJson;
            JSONObject textJson = null;
            // Layout happens only with a widget object and at least one child: element 0 describes
            // the background, and the optional element 1 describes the text.
            if (children != null && children.length() > 0 && widget != null) {
                backgroundJson = children.optJSONObject(0);
                
                if (children.length() > 1) {
                    textJson = children.optJSONObject(1);
                    if (textJson != null) {
                        String textColor = textJson.optString(StringDecoder.decode(new byte[]{}, 66));
                        // The text entry's color is applied to the text view's background, and
                        // only when the string contains the decoded marker.
                        if (!TextUtils.isEmpty(textColor) && textColor.contains(StringDecoder.decode(new byte[]{}, 235))) {
                            textView.setBackgroundColor(Color.parseColor(textColor));
                        }
                    }
                }
                String backgroundColor = backgroundJson.optString(TextDecoder.decode(new byte[]{}, 248));
                if (!TextUtils.isEmpty(backgroundColor) && backgroundColor.contains(TextDecoder.decode(new byte[]{}, 247))) {
                    backgroundView.setBackgroundColor(Color.parseColor(backgroundColor));
                }
                
                // optInt yields 0 for a missing key, so an absent coordinate or size collapses
                // that edge to zero.
                int cX = backgroundJson.optInt(StringDecoder.decode(new byte[]{}, 208));
                int cY = backgroundJson.optInt(TextDecoder.decode(new byte[]{}, 114));
                int cw = backgroundJson.optInt(TextDecoder.decode(new byte[]{}, 30));
                int ch = backgroundJson.optInt(TextDecoder.decode(new byte[]{}, 121));
                int cX1 = cX + cw;
                int cY1 = cY + ch;
                
                // Without a text entry, the text rectangle copies the background rectangle, so it
                // never widens the union below.
                int tX = cX;
                int tY = cY;
                int tw = cw;
                int th = ch;
                int tX1 = cX1;
                int tY1 = cY1;

                if (textJson != null) {
                    tX = textJson.optInt(StringDecoder.decode(new byte[]{}, 212));
                    tY = textJson.optInt(StringDecoder.decode(new byte[]{}, 90));
                    tw = textJson.optInt(StringDecoder.decode(new byte[]{}, 229));
                    th = textJson.optInt(TextDecoder.decode(new byte[]{}, 72));
                    tX1 = tX + tw;
                    tY1 = tY + th;
                }

                
                int mX = widget.optInt(TextDecoder.decode(new byte[]{}, 75));
                int mY = widget.optInt(StringDecoder.decode(new byte[]{}, 36));
                int mw = widget.optInt(TextDecoder.decode(new byte[]{}, 58));
                int mh = widget.optInt(TextDecoder.decode(new byte[]{}, 194));
                int mX1 = mX + mw;
                int mY1 = mY + mh;

                
                // The ad's bounds are the union of the three rectangles. Example: background
                // (10,20,100,50), text (30,40,60,20) and media (5,0,80,80) give a minimum of (5,0)
                // and a maximum of (110,80), so the view is 105 by 80.
                int minX = Math.min(Math.min(cX, tX), mX);
                int minY = Math.min(Math.min(cY, tY), mY);
                int maxX = Math.max(Math.max(cX1, tX1), mX1);
                int maxY = Math.max(Math.max(cY1, tY1), mY1);
                
                int adWidth = maxX - minX;
                int adHeight = maxY - minY;
                
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adWidth, adHeight);
                // The whole view is moved to the union's origin through margins on its own layout
                // params.
                params.topMargin = minY;
                params.leftMargin = minX;
                setLayoutParams(params);
                
                params = new FrameLayout.LayoutParams(cw, ch);
                // Each child is offset from the union origin; in the example the background lands
                // at (5,20) inside the view.
                params.topMargin = cY - minY;
                params.leftMargin = cX - minX;
                backgroundView.setLayoutParams(params);
                
                params = new FrameLayout.LayoutParams(tw, th);
                params.topMargin = tY - minY;
                params.leftMargin = tX - minX;
                textView.setLayoutParams(params);
                
                params = new FrameLayout.LayoutParams(mw, mh);
                params.topMargin = mY - minY;
                params.leftMargin = mX - minX;
                mediaContainer.setLayoutParams(params);
                
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // The logo row is pinned to the bottom-right of the media container whether or not the
        // JSON was applied.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        mediaContainer.addView(logoLayout, params);
        setGGLogo(logoLayout);
        
        // childViews receives the three children on every call.
        childViews.add(backgroundView);
        childViews.add(mediaContainer);
        childViews.add(textView);
        // The method returns true whenever it completes.
        return true;
    }

    @Override
    public String getAdId() {
        // The ad id is a fixed decoded constant, independent of the wrapper.
        return StringDecoder.decode(new byte[]{}, 216);
    }
    
    @Override
    public void setImageViewParams(Bitmap iconBitmap) {
        // The icon fills the media container, scaled to fit inside it with its aspect ratio kept
        // and centered.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setId(R.id.z3w);
        imageView.setImageBitmap(iconBitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mediaContainer.addView(imageView, params);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // The media view fills the container; if the logo row was already added, the media view is
        // drawn above it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mediaContainer.addView(mediaView, params);
    }
    
}

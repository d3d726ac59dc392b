/*
 * Builds and sizes a native ad view whose layout depends on the ad type and display style carried
 * by its NativeAdWrapper. initAdLayout runs first. It creates either a white frame holding a
 * MediaFrameLayout or an inflated layout with content, icon and close views, wires the close
 * handlers and adds the container centered. canShowAd then reads size and margin values from the
 * wrapper and picks one of three layouts for the type. It applies padding, background and close
 * visibility per style and sets the final layout params, returning false on bad data. The image
 * and media setters place creative content into mediaView.
 */
package ad.nativebanner.view;

import android.rfvacoy.attvwjuz.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.owh.r.StringDecoder;
import com.widget.MediaFrameLayout;

import app.banner.ViewWidthSaver;
import ad.sdk.mediation.controller.AdManager;
import app.ad.view.NativeAdWrapper;
import ad.view.banner.BaseAdView2;
import app.ad.view.AdViewBinder;
import app.toast.DensityUtil;
import app.asset.config.DeviceUtil;
import app.asset.config.Logger;
import app.asset.config.Size;
import app.splash.view.AdConfig;
import adsdk.support.logging.format.StringAppender;
import ad.util.strings.codec.impl.StringCipher;

public class NativeAdView4 extends BaseAdView2 {

    /**
     * Content area from the inflated layout, which canShowAd pads and resizes; initAdLayout does
     * not set it in the plain-frame case.
     */
    public RelativeLayout contentLayout;
    public ImageView iconView;
    public MediaFrameLayout mediaView;
    public ViewGroup container;
    /**
     * Close control from the inflated layout; canShowAd makes it visible for some display styles.
     */
    public ImageView closeButton;
    /**
     * Ad type read from adParam in initAdLayout; canShowAd switches on it and replaces it for
     * types outside its two known cases.
     */
    public String adType;
    /**
     * Tag for this view's log lines and for the ad info appended in canShowAd.
     */
    public String logTag = StringDecoder.decode(new byte[] {  }, 164);

    public NativeAdView4(@NonNull Context context, NativeAdWrapper adParam) {
        super(context, adParam);
    }

    @Override
    public void initAdLayout() {

        FrameLayout.LayoutParams layoutParams;
        adType = adParam.getAdType();
        // One ad type gets a bare white FrameLayout holding only a media frame; every other type
        // inflates native_ad_view, which also supplies the content, icon and close views.
        if (TextUtils.equals(adType, StringDecoder.decode(new byte[] {  }, 124))) {

            container = new FrameLayout(getContext());
            container.setBackgroundColor(Color.WHITE);
            mediaView = new MediaFrameLayout(getContext());
            container.addView(mediaView);

            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

        } else {

            // Inflated with a null parent, so the layout's root params are not applied; addView at
            // the end attaches it with the params built here.
            container = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                    R.layout.native_ad_view, null);
            contentLayout = container.findViewById(R.id.content_layout);
            mediaView = container.findViewById(R.id.media_view);
            iconView = container.findViewById(R.id.icon_view);
            closeButton = container.findViewById(R.id.close_button);

            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Binder over the container with the media view id as its title id, kept in the inherited
        // adSpec field.
        AdViewBinder.Builder builder = new AdViewBinder.Builder(container);
        builder.titleId = R.id.media_view;

        adSpec = builder;
        // The null checks matter because the plain-frame branch leaves the icon and close views
        // unset; when present, both close the ad on a tap.
        if (iconView != null) {
            iconView.setOnClickListener(new AdCloseListenerB(this));
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(new AdCloseListener(this));
        }

        setOnClickListener(new EmptyClickListener(this));

        // Registers the content and media views in the inherited childViews list.
        childViews.add(contentLayout);
        childViews.add(mediaView);

        // In both branches the container is centered inside this view at wrap-content size.
        layoutParams.gravity = Gravity.CENTER;
        addView(container, layoutParams);
    }

    /**
     * Must follow initAdLayout, since it reads adType, container, contentLayout, mediaView and
     * closeButton set there. Returns true after applying layout params, and false when the margin
     * check fails or any step throws.
     */
    @Override
    public boolean canShowAd() {

        Size screenSize = DeviceUtil.getScreenSize(AdManager.getDefault().getApplication());
        try {
            // Width, height and the two margins come as strings from adParam.setHeaderText for
            // four keys; a non-numeric value makes parseInt throw into the catch below.
            int width = Integer.parseInt(adParam.setHeaderText(StringCipher.decode(new byte[] {  }, 53)));
            int height = Integer.parseInt(adParam.setHeaderText(StringCipher.decode(new byte[] {  }, 248)));

            int horizontalMargin = Integer.parseInt(
                    adParam.setHeaderText(StringCipher.decode(new byte[] {  }, 194)));
            int verticalMargin = Integer.parseInt(
                    adParam.setHeaderText(StringDecoder.decode(new byte[] {  }, 103)));

            // Default params are full width and content height; the branches adjust or replace
            // them before setLayoutParams.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[] {  }, 206));
            // Appends ad details from the wrapper, tagged with logTag, to the local builder.
            StringAppender.appendAdInfo(adParam, builder, logTag);

            // Display style lower-cased, or empty when the wrapper gives none.
            String scaleMode = "";
            if (!TextUtils.isEmpty(adParam.getDisplayStyle())) {
                scaleMode = adParam.getDisplayStyle().toLowerCase();
            }

            // Picks the layout branch for the ad type, matching by hash first and then by value
            String type = this.adType;
            // hashCode is only a quick filter: equals confirms the match, and any type matching
            // neither case gets branch -1.
            int hashCode = type.hashCode();
            int branch;
            if (hashCode != -1396342996) {
                if (hashCode == -985760068
                        && type.equals(StringCipher.decode(new byte[] {  }, 231))) {
                    branch = 0;
                } else {
                    branch = -1;
                }
            } else if (type.equals(StringDecoder.decode(new byte[] {  }, 193))) {
                branch = 1;
            } else {
                branch = -1;
            }

            // Branch 0 fills the parent's height on a colored background and uses 10 dp of padding
            // for framed styles.
            if (branch == 0) {
                int padding = DensityUtil.dpToPx(getContext(), 10.0F);
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {  }, 175)));

                // One style makes the content area a square with the screen width as its side,
                // e.g. 1080 x 1080 px on a 1080 px wide screen.
                if (TextUtils.equals(scaleMode, StringDecoder.decode(new byte[] {  }, 202))) {
                    ViewGroup.LayoutParams clp = contentLayout.getLayoutParams();
                    clp.width = clp.height = screenSize.getWidth();
                    contentLayout.setLayoutParams(clp);
                }

                // Two framed styles get padding and a background drawable. AdConfig scale mode 0
                // reveals the close button; any other value reveals the x1 view and the icon,
                // which also closes the ad.
                if (TextUtils.equals(scaleMode, StringCipher.decode(new byte[] {  }, 1))
                        || TextUtils.equals(scaleMode, StringCipher.decode(new byte[] {  }, 164))) {
                    contentLayout.setPadding(padding, padding, padding, padding);
                    contentLayout.setBackgroundResource(R.drawable.ad_content_background);
                    if (AdConfig.getInstance().getScaleMode() == 0) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        container.findViewById(R.id.x1).setVisibility(View.VISIBLE);
                        iconView.setVisibility(View.VISIBLE);
                    }
                }
            } else if (branch == 1) {
                // Branch 1 drops the earlier params for new full-width, content-height ones
                // centered in the parent.
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
            } else {
                // Every other type is renamed and placed at explicit margins using the parsed
                // sizes.
                adType = StringDecoder.decode(new byte[] {  }, 17);
                // When the ad would run past the screen bottom, the width shrinks to the space
                // below the top margin and the ad is recentered. For example, a 1080 x 1920 screen
                // with top margin 1000 and height 1000 gives width 920 and left margin 80.
                if (verticalMargin + height > screenSize.getHeight()) {
                    width = screenSize.getHeight() - verticalMargin;
                    horizontalMargin = (screenSize.getWidth() - width) / 2;
                } else if (verticalMargin > screenSize.getHeight()) {
                    adParam.reportError(StringDecoder.decode(new byte[] {  }, 60),
                            StringCipher.decode(new byte[] {  }, 210), "", "");
                    return false;
                }

                layoutParams.width = width;
                layoutParams.topMargin = verticalMargin;
                layoutParams.leftMargin = horizontalMargin;

                // One style sets both this view's height and the container's height to 90% of the
                // width, e.g. width 920 gives 828 px. The cast relies on the container having
                // received FrameLayout params in initAdLayout.
                if (TextUtils.equals(scaleMode, StringCipher.decode(new byte[] {  }, 7))) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
                    layoutParams.height = lp.height = (int) (width * 0.9);
                    container.setLayoutParams(lp);
                }

                // Writes the final, possibly adjusted, width and left margin back to the wrapper
                // as strings, together with the parsed height and top margin.
                adParam.putExtra(StringCipher.decode(new byte[] {  }, 250), "" + width);
                adParam.putExtra(StringDecoder.decode(new byte[] {  }, 161), "" + height);
                adParam.putExtra(StringCipher.decode(new byte[] {  }, 210), "" + horizontalMargin);
                adParam.putExtra(StringDecoder.decode(new byte[] {  }, 202), "" + verticalMargin);

                // Three styles get 5 dp of padding, the background drawable and a visible close
                // button.
                if (TextUtils.equals(scaleMode, StringCipher.decode(new byte[] {  }, 76))
                        || TextUtils.equals(scaleMode, StringDecoder.decode(new byte[] {  }, 107))
                        || TextUtils.equals(scaleMode, StringDecoder.decode(new byte[] {  }, 95))) {
                    int padding = DensityUtil.dpToPx(getContext(), 5.0F);
                    contentLayout.setPadding(padding, padding, padding, padding);
                    contentLayout.setBackgroundResource(R.drawable.ad_content_background);
                    closeButton.setVisibility(View.VISIBLE);
                }

                // In this branch the media frame spans the full width of its parent.
                ViewGroup.LayoutParams lp = mediaView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mediaView.setLayoutParams(lp);
            }

            // Reached only on success; the early false return leaves this view's params as they
            // were.
            setLayoutParams(layoutParams);
            return true;

        } catch (Exception e) {
            // Any exception, such as an unparsable number or a missing view, is reported through
            // the wrapper and logged with the ad source, and the ad is refused.
            adParam.reportError(StringDecoder.decode(new byte[] {  }, 214),
                    StringCipher.decode(new byte[] {  }, 0), "", "");
            Logger.logDebugWithError(logTag, StringDecoder.decode(new byte[] {  }, 218) + adParam.getAdSource() + StringDecoder.decode(new byte[] {  }, 38), e);
            return false;
        }

    }

    @Override
    public String getAdId() {
        // Returns the wrapper's ad type, not the adType field that canShowAd may rename.
        return adParam.getAdType();
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Shows a bitmap creative as a FIT_CENTER image, full width and centered in the media
        // frame.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mediaView.addView(imageView, params);
    }

    @Override
    public void setMediaViewParams(View view) {
        // Adds a media view centered at its natural size and registers a ViewWidthSaver for its
        // global layout events.
        FrameLayout.LayoutParams curParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        curParams.gravity = Gravity.CENTER;
        mediaView.addView(view, curParams);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewWidthSaver(view));
    }
}

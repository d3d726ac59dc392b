/*
 * Builds a native banner that sits at the bottom of its parent. initAdLayout inflates the layout,
 * fills in the title, description and button text, and hands an AdViewBinder to the base class
 * through adSpec. canShowAd fixes the banner at 100dp tall. setImageViewParams or
 * setMediaViewParams then fill the media area: each calls setupBackground to lay a background
 * image and overlay first, adds the content above it, and adds the logo. backgroundBitmap is
 * shared state, set either from a copied bitmap or from an image loaded later, and recycled in
 * closeAd.
 */
package adsdk.core.ads.nativead.banner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.adbanner.app.R;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.sdk.mediation.controller.AdViewHost;
import app.ad.view.NativeAdWrapper;
import app.ad.view.AdViewBinder;
import adsdk.core.ads.nativead.listener.DownloadListener;
import ad.view.banner.BaseAdView2;
import app.toast.DensityUtil;
import adsdk.core.util.common.image.loader.ImageLoadCallback;
import app.asset.config.Logger;
import app.common.util.text.codec.TextDecoder;
import com.admedia.MediaView;
import com.owh.r.StringDecoder;

public class ItemBatch extends BaseAdView2 {
    /**
     * Assigned in the static initializer rather than inline, so it is not a compile-time constant
     * and is not inlined into other classes.
     */
    public static final int DEFAULT_INDEX;
    public RelativeLayout contentLayout;
    public LinearLayout logoLayout;
    
    /**
     * Holds whichever bitmap setImageViewParams or the image-load callback stored last, and that
     * is the one closeAd recycles.
     */
    public Bitmap backgroundBitmap;
    public MediaView mediaView;
    public TextView buttonText;
    public ViewGroup adContainer;

    static {
        DEFAULT_INDEX = 0;
        TextDecoder.decode(new byte[]{}, 59);
    }

    public ItemBatch(@NonNull Context context, NativeAdWrapper adController) {
        super(context, adController);
    }

    @Override
    public void closeAd() {
        super.closeAd();

        // Checking isRecycled and nulling the field lets closeAd run more than once without
        // recycling the same bitmap twice.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }

    @Override
    public void initAdLayout() {
        // Inflated with a null parent, so the layout root's own params are dropped and replaced by
        // the full-width, wrap-height, bottom-anchored params below.
        adContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.native_banner_ad, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(adContainer, layoutParams);
        contentLayout = findViewById(R.id.ad_content_layout);
        buttonText = findViewById(R.id.ad_button);
        TextView mTitle = findViewById(R.id.ad_title);
        TextView mDesc = findViewById(R.id.ad_desc);
        mediaView = findViewById(R.id.ad_media);
        ImageView close = findViewById(R.id.ad_close);


        // The logo row is built in code and given the ad_logo_layout id, so the binder's logoId
        // points at it and setGGLogo can fill it at the bottom-right of the content.
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.ad_logo_layout);
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentLayout.addView(logoLayout, logoParams);

        AdViewBinder.Builder binder = new AdViewBinder.Builder(adContainer);
        binder.buttonId = R.id.ad_button;
        binder.mediaViewId = R.id.ad_media;
        binder.logoId = R.id.ad_logo_layout;
        binder.titleId = R.id.ad_title;
        binder.descId = R.id.ad_desc;
        adSpec = binder;

        // Media area is 16:9 relative to the 100dp banner height.
        ViewGroup.LayoutParams mediaViewParams = mediaView.getLayoutParams();
        int heightDp = 100;
        // For example, if dpToPx returns 200px for 100dp, the width is 200 * 16 / 9 = 355px,
        // because integer division drops the fraction. Multiplying before dividing keeps that loss
        // under one pixel.
        mediaViewParams.width = DensityUtil.dpToPx(getContext(), heightDp) * 16 / 9;
        mediaView.setLayoutParams(mediaViewParams);

        // Only the content, media, button and title go into childViews; the description and the
        // close icon are left out.
        childViews.add(contentLayout);
        childViews.add(mediaView);
        childViews.add(buttonText);
        childViews.add(mTitle);

        // A null or an empty description becomes an empty string, and the description is then
        // hidden with INVISIBLE, so it still keeps its space in the layout.
        String desc = TextUtils.isEmpty(adController.mDesc) ? "" : adController.mDesc;
        if (!TextUtils.isEmpty(desc)) {
            mDesc.setText(desc);
        } else {
            mDesc.setVisibility(View.INVISIBLE);
        }

        String mButtonTextString = adController.mButtonText;
        if (!TextUtils.isEmpty(mButtonTextString)) {
            buttonText.setText(mButtonTextString);
        } else {
            // With no button text from the controller, a fixed label from StringDecoder is shown
            // instead, and the download listener never replaces it.
            buttonText.setText(StringDecoder.decode(new byte[]{}, 39));
        }

        mTitle.setText(
                TextUtils.isEmpty(adController.mTitle)
                        ? StringDecoder.decode(new byte[]{}, 2)
                        : adController.mTitle
        );

        // Swallows taps on the banner so they don't reach views underneath.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs this class's closeAd, which frees backgroundBitmap after the base class
                // closes the ad.
                closeAd();
            }
        });

        // Called last, once buttonText has been found, so the listener captures the real button
        // view.
        setDownloadListener(buttonText);
    }

    @Override
    public boolean canShowAd() {

        // Forces full width and exactly 100dp height, the same height the media width is derived
        // from; it always returns true.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 100));
        setLayoutParams(layoutParams);

        return true;
    }

    /**
     * Fills container with a full-size background image and the overlay drawable. A bitmap that is
     * passed in is shown at once. Without one, an empty image view is added and the image from
     * getImageUrl is loaded into it later. With no URL either, the container only gets a solid
     * color.
     */
    public final void setupBackground(FrameLayout container, Bitmap bitmap) {
        if (bitmap != null) {
            ImageView backgroundImage = createImageView(getContext(), bitmap);
            FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(backgroundImage, backgroundParams);

            ImageView overlayImage = new ImageView(getContext());
            overlayImage.setScaleType(ImageView.ScaleType.FIT_XY);
            overlayImage.setImageResource(R.drawable.ad_media_overlay);
            container.addView(overlayImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView backgroundImage = createImageView(getContext(), null);
                FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(backgroundImage, backgroundParams);

                ImageView overlayImage = new ImageView(getContext());
                overlayImage.setScaleType(ImageView.ScaleType.FIT_XY);
                overlayImage.setImageResource(R.drawable.ad_media_overlay);
                container.addView(overlayImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // Both image views are added before the load starts, so the loaded bitmap ends up
                // under the overlay and under any view added to container afterwards.
                loadImage(imageUrl, new ImageLoadCallback() {

                    @Override
                    public void onLoadFail(String url, String errMsg) {

                        // When adParam is null, the callback only logs and leaves the container
                        // unchanged.
                        if (adParam == null) {
                            Logger.logDebug(TextDecoder.decode(new byte[]{}, 190), TextDecoder.decode(new byte[]{}, 20));
                            return;
                        }

                        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 117), TextDecoder.decode(new byte[]{}, 132) + errMsg);
                        // The image view stays empty, so the container's background color shows
                        // through instead.
                        container.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 145)));
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {

                        if (adParam == null) {
                            Logger.logDebug(TextDecoder.decode(new byte[]{}, 25), TextDecoder.decode(new byte[]{}, 94));
                            return;
                        }

                        if (bitmap == null) {
                            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 92), TextDecoder.decode(new byte[]{}, 115));
                            container.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 126)));
                            return;
                        }

                        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 63));
                        // The loaded bitmap replaces backgroundBitmap, so a later closeAd recycles
                        // this one.
                        backgroundBitmap = bitmap;
                        backgroundImage.setImageBitmap(bitmap);
                    }

                });

            } else {
                container.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 191)));
            }
        }

        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 64), TextDecoder.decode(new byte[]{}, 65));
    }

    @Override
    public String getAdId() {
        // Returns a fixed id from TextDecoder rather than a value taken from the controller.
        return TextDecoder.decode(new byte[]{}, 118);
    }

    @Override
    public void reportClick(AdViewHost adViewHost, String pointInfo) {
        super.reportClick(adViewHost, pointInfo);

        AnimatorSet closeAnimator = new AnimatorSet();
        // Animates the property named by StringDecoder through these offsets, swinging the button
        // 15 each way three times per cycle and ending at 0.
        ObjectAnimator shake = ObjectAnimator.ofFloat(buttonText, StringDecoder.decode(new byte[]{}, 8), 0, 15, 0, -15, 0, 15, 0, -15, 0, 15, 0, -15, 0);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the shake runs until it is cancelled;
        // storing it in the closeAnimator field keeps a handle for that.
        shake.setRepeatCount(-1);
        // The set's duration applies to the shake, so each full cycle of 13 values takes one
        // second.
        closeAnimator.setDuration(1000);
        closeAnimator.play(shake);
        this.closeAnimator = closeAnimator;
        closeAnimator.start();
    }

    @Override
    public void setDownloadListener(final TextView textView) {
        // Replaces the controller's download listener with one that only relabels textView and
        // ignores progress.
        adController.mDownloadListener = new DownloadListener() {

            @Override
            public void onDownloadFailed(int code, String message) {
                // When the controller has no button text, every callback returns early, so the
                // fallback label set in initAdLayout stays.
                if (TextUtils.isEmpty(adController.mButtonText)) {
                    return;
                }

                if (textView != null) {
                    // A failed download restores the controller's own button text.
                    textView.setText(adController.mButtonText);
                }
            }

            @Override
            public void onDownloadFinished() {
                if (TextUtils.isEmpty(adController.mButtonText)) {
                    return;
                }
                if (textView != null) {
                    textView.setText(StringDecoder.decode(new byte[]{}, 49));
                }
            }

            @Override
            public void onDownloadStarted() {
                if (TextUtils.isEmpty(adController.mButtonText)) {
                    return;
                }
                if (textView != null) {
                    textView.setText(StringDecoder.decode(new byte[]{}, 106));
                }
            }

            @Override
            public void onDownloadProgress(int percent) {


            }

        };
    }

    /**
     * Shows a static image ad centred in the media view. It fills the view unless it is a square
     * under 150px per side, which keeps its pixel size: 100x100 stays 100x100, while 100x200 or
     * 300x300 fill the view. A mutable RGB_565 copy becomes backgroundBitmap and the background,
     * so closeAd recycles the copy and not the bitmap passed in. The image view is added after the
     * background, so it draws on top.
     */
    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.ad_image);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        viewParams.gravity = Gravity.CENTER;
        // Small square images keep their own size instead of being stretched.
        if (width == height && (width < 150.0F || height < 150.0F)) {
            viewParams.width = width;
            viewParams.height = height;
        }
        backgroundBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        setupBackground(mediaView, backgroundBitmap);
        mediaView.addView(imageView, viewParams);
        setGGLogo(logoLayout);
    }

    /**
     * Puts the controller's bigBitmap behind the child, or the URL image when bigBitmap is null,
     * and then lets the child fill the media view. bigBitmap is never stored in backgroundBitmap,
     * so closeAd does not recycle it.
     */
    @Override
    public void setMediaViewParams(View child) {
        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        setupBackground(mediaView, adController.bigBitmap);
        mediaView.addView(child, viewParams);
        setGGLogo(logoLayout);
    }

}

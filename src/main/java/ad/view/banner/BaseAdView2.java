/*
 * Banner ad view that fills itself from an ad controller and then hands itself over for display.
 * setAdResources picks one of three sources: the controller's media view, a bitmap it has already
 * cached, or an image URL fetched through ImageLoader2. It lays out whichever source it got,
 * registers the child views with the controller through attachViews, and calls reportClick.
 * reportClick updates the ad's state and passes the view to a host or to the default AdManager.
 * Failures go to adParam.reportError when its error code is not -1, and to
 * AdController2.reportFailure otherwise.
 */
package ad.view.banner;

import android.rfvacoy.attvwjuz.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.owh.r.StringDecoder;

import java.util.List;

import app.toast.DensityUtil;
import app.image.loader.ImageLoader2;
import app.asset.config.Logger;
import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdManager;
import ad.sdk.mediation.controller.AdViewHost;
import app.ad.view.AdViewBinder;
import app.ad.view.NativeAdData;
import app.ad.view.NativeAdWrapper;
import app.common.util.text.codec.TextDecoder;
import app.util.text.StringUtils;

/**
 * Abstract, so only concrete subclasses are created; each constructor passes the NativeAdWrapper
 * on to BaseAdView unchanged.
 */
public abstract class BaseAdView2 extends BaseAdView {

    /**
     * Chains to the attrs constructor with null attributes; that one chains on with defStyleAttr
     * 0.
     */
    public BaseAdView2(@NonNull Context context, NativeAdWrapper nativeAd) {
        this(context, null, nativeAd);
    }

    public BaseAdView2(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdWrapper nativeAd) {
        this(context, attrs, 0, nativeAd);
    }

    public BaseAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdWrapper nativeAd) {
        super(context, attrs, defStyleAttr, nativeAd);
    }

    // First non-empty image of the ad, otherwise its icon
    public String getImageUrl() {
        // Stays null when there is no controller, so callers must handle a null URL.
        String imgUrl = null;
        if (adController != null){
            List<String> images = adController.mImageList;
            if (images != null && images.size() > 0){
                // Returns the first non-empty entry, so ["", "a.jpg"] gives "a.jpg".
                for (String image : images){
                    if (!TextUtils.isEmpty(image)){
                        return image;
                    }
                }
            }
            // Reached when the image list is null, empty or holds only empty strings; the icon URL
            // itself may also be null or empty.
            imgUrl = adController.mIconUrl;
        }

        return imgUrl;
    }

    /**
     * CENTER_CROP fills the view and crops the overflow; with no bitmap, a solid background colour
     * is shown in its place.
     */
    public ImageView createImageView(Context context, Bitmap realBitmap) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag(StringDecoder.decode(new byte[]{}, 149));
        if (realBitmap != null) {
            imageView.setImageBitmap(realBitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 7)));
        }
        return imageView;
    }

    public int getTimeout(AdController2 adSpec) {
        int timeout = adSpec.getIntConfig(StringDecoder.decode(new byte[]{}, 57));
        // Negative means not configured
        if (timeout < 0) {
            // Only negative values are replaced, so -1 becomes 1000 while 0 passes through as 0.
            timeout = 1000;
        }
        return timeout;
    }

    public void attachViews(AdViewBinder binder) {
        // The two registrations sit in separate try blocks, so a failure in the first one does not
        // skip the second.
        try {
            // The cast throws ClassCastException if the root's layout params are not FrameLayout
            // params; the catch logs it and continues.
            adController.registerViewBinder(binder, childViews, (FrameLayout.LayoutParams) binder.rootView.getLayoutParams());
        } catch (Exception e) {
            Logger.logDebugWithError(StringDecoder.decode(new byte[]{}, 182), TextDecoder.decode(new byte[]{}, 56), e);
        }

        try {
            // Also needs the root view to be a ViewGroup; a failed cast is caught and logged the
            // same way.
            adController.registerView((ViewGroup) binder.rootView, childViews,
                    (FrameLayout.LayoutParams) binder.rootView.getLayoutParams());
        } catch (Exception e) {
            Logger.logDebugWithError(TextDecoder.decode(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 57), e);
        }
    }

    public void reportClick(final AdViewHost host, final String adId) {
        AdController2 ad = adParam;
        // When adParam is null, the state update is skipped, but the view is still handed off
        // below.
        if (ad != null) {
            this.adParam.resetState();
            this.adParam.resetState();
            this.adParam.markDisplayed();
            final int errorCode = this.adParam.getErrorCode();
            // An error code of -1 sends the case to the static failure report at CLICK stage; any
            // other code triggers retryLoad.
            if (errorCode != -1) {
                this.adParam.retryLoad();
            } else {
                AdController2.reportFailure(this.adParam.getMessage(StringDecoder.decode(new byte[]{}, 158)), AdController2.Stage.CLICK, this.adParam.getLogTag());
            }
        }

        try {
            // A given host handles the view; with no host, the default AdManager adds it to its
            // container. Any exception is logged and swallowed.
            if (host != null) {
                host.handleViewEvent(this, adId);
            } else {
                AdManager.getDefault().addViewToContainer(BaseAdView2.this, adId);
            }
        } catch (Exception e) {
            Logger.logDebugWithError(StringDecoder.decode(new byte[]{}, 164), TextDecoder.decode(new byte[]{}, 194), e);
        }
    }

    public void loadImage(String imgUrl, ImageLoader2.LoadCallback callback) {
        // Loads asynchronously; the result comes back through the callback's success or failure
        // method.
        ImageLoader2.sharedInstance().load(getContext(), imgUrl, callback);
    }

    @Override
    public void setAdResources(final AdViewHost host) {
        final View mediaView = adController.mediaView;
        if (mediaView != null) {
            // A View can have only one parent, and adding it elsewhere while it is still attached
            // would throw IllegalStateException.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            shown = true;
            setMediaViewParams(mediaView);
        } else {
            String imgUrl = getImageUrl();
            final Bitmap realBitmap = adController.bigBitmap;
            // With no cached bitmap and no URL there is nothing to show, so the error is reported
            // and shown is left unchanged.
            if (realBitmap == null) {
                if (TextUtils.isEmpty(imgUrl)) {
                    if (adParam.getErrorCode() != -1) {
                        this.adParam.reportError(TextDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 185), "", "");
                    } else {
                        AdController2.reportFailure(adParam.getMessage(StringDecoder.decode(new byte[]{}, 132)), AdController2.Stage.LOAD, this.adParam.getLogTag());
                    }
                    return;
                } else {
                    // Asynchronous path: the method returns right after starting the load, so
                    // attachViews and reportClick run inside onLoadSuccess rather than in the
                    // shared tail below.
                    loadImage(imgUrl, new ImageLoader2.LoadCallback() {
                        @Override
                        public void onLoadSuccess(String key, Bitmap bitmap) {
                            // adParam can become null before the load finishes, so it is checked
                            // again here.
                            if (adParam == null) {
                                Logger.logDebug(TextDecoder.decode(new byte[]{}, 15), TextDecoder.decode(new byte[]{}, 12));
                                return;
                            }
                            if (bitmap == null) {
                                adParam.reportError(TextDecoder.decode(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 59), "", "");
                            } else {
                                // A recycled bitmap cannot be drawn, so it is treated as a failed
                                // load.
                                if (bitmap.isRecycled()) {
                                    adParam.reportError(TextDecoder.decode(new byte[]{}, 203),
                                            StringDecoder.decode(new byte[]{}, 253), "", "");
                                } else {
                                    // Caching the bitmap on the controller means a later
                                    // setAdResources call takes the realBitmap branch and skips
                                    // the download.
                                    adController.bigBitmap = bitmap;
                                    shown = true;
                                    setImageViewParams(bitmap);
                                    if (adSpec != null) {
                                        attachViews(adSpec.build());
                                    }
                                    reportClick(host, getAdId());
                                }
                            }
                        }

                        @Override
                        public void onLoadFail(String key, String error) {
                            if (adParam == null) {
                                Logger.logDebug(TextDecoder.decode(new byte[]{}, 129), TextDecoder.decode(new byte[]{}, 145));
                            } else {
                                // Uses the same split as the empty-URL case, except that the
                                // loader's error text is passed on.
                                if (adParam.getErrorCode() != -1) {
                                    adParam.reportError(StringDecoder.decode(new byte[]{}, 13), error, "", "");
                                } else {
                                    AdController2.reportFailure(adParam.getMessage(TextDecoder.decode(new byte[]{}, 44)), AdController2.Stage.LOAD, adParam.getLogTag());
                                }
                            }
                        }
                    });
                    return;
                }
            } else {
                // Synchronous path using the bitmap that was already cached.
                shown = true;
                setImageViewParams(realBitmap);
            }
        }

        // Reached only from the media-view and cached-bitmap branches; both set shown, so binding
        // and the hand-off happen here at once.
        if (shown) {
            if (adSpec != null) {
                attachViews(adSpec.build());
            }
            reportClick(host, getAdId());
        }
    }

    public void setDownloadListener(final TextView tvButton) {
        // Replaces any listener already on the controller; each callback does nothing when the
        // button is null.
        adController.mDownloadListener = new NativeAdData.DownloadListener2() {
            @Override
            public void onDownloadStart() {
                if (tvButton != null) {
                    tvButton.setText(StringDecoder.decode(new byte[]{}, 244));
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                if (tvButton != null) {
                    StringBuilder builder = new StringBuilder();
                    // Appends the progress number after a decoded prefix; a decoded suffix follows
                    // on the next line.
                    StringUtils.StringAppender.appendDecoded(new byte[]{}, 59, builder, progress);
                    builder.append(TextDecoder.decode(new byte[]{}, 25));
                    tvButton.setText(builder.toString());
                }
            }

            @Override
            public void onDownloadError(int percent, String dest) {
                // On error, the controller's original button text is restored, but only if it has
                // non-empty text.
                if (tvButton != null && !TextUtils.isEmpty(adController.mButtonText)) {
                    tvButton.setText(adController.mButtonText);
                }
            }

            @Override
            public void onDownloadFinish() {
                if (tvButton != null) {
                    tvButton.setText(StringDecoder.decode(new byte[]{}, 137));
                }
            }
        };
    }

    /**
     * Adds up to two views to the layout in order: an optional ad-source label, then the logo.
     */
    public void setGGLogo(LinearLayout layout) {

        if (adController == null) {
            return;
        }

        // The label is added only when the controller reports a non-empty ad source.
        if(!TextUtils.isEmpty(adController.mAdSource)){
            TextView tvAdSource = new TextView(getContext());
            tvAdSource.setId(R.id.ad_source_text);
            tvAdSource.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 255)));
            tvAdSource.setText(adController.mAdSource);
            tvAdSource.setPadding(DensityUtil.dpToPx(getContext(), 5.0F),
                    0, DensityUtil.dpToPx(getContext(), 5.0F), 0);
            tvAdSource.setGravity(Gravity.CENTER);
            tvAdSource.setTextColor(Color.WHITE);
            tvAdSource.setTextSize(10F);
            tvAdSource.setText(adController.mAdSource);

            layout.addView(tvAdSource, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The logo height is fixed at 15dp; only its width changes.
        int defaultTitleHeight = DensityUtil.dpToPx(getContext(), 15.0F);
        int defaultTitleWidth = defaultTitleHeight;

        ImageView iv = new android.widget.ImageView(getContext());

        if(adController.mLogoBitmap!=null){
            // Keep the logo's aspect ratio at the fixed height
            defaultTitleWidth = adController.mLogoBitmap.getWidth() * defaultTitleHeight / adController.mLogoBitmap.getHeight();
            // Example: a 60x20 px logo at a 45 px height gives 60*45/20 = 135 px. Multiplying
            // before dividing limits integer truncation.
            iv.setImageBitmap(adController.mLogoBitmap);
        }else {
            // Without a controller logo, the bundled drawable is shown in a 30dp-wide box.
            defaultTitleWidth = DensityUtil.dpToPx(getContext(), 30.0F);
            iv.setImageResource(R.drawable.ad_logo);
        }

        iv.setId(R.id.ad_logo);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(defaultTitleWidth, DensityUtil.dpToPx(getContext(), 15.0F));
        // The 10dp left margin keeps the logo apart from the source label when the label is
        // present.
        lp.leftMargin = DensityUtil.dpToPx(getContext(), 10.0F);
        layout.addView(iv, lp);

    }
}

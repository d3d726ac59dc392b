/*
 * Builds a native ad view from one of seven inflated layout templates, fills it with the ad
 * controller's title, description, button text and icon, and sizes it against the screen.
 * initAdLayout must run first: it picks the template, reads the screen size and binds the child
 * views that canShowAd later resizes. canShowAd reads width and margins from adParam, clamps them
 * to the display, applies per-template sizing and writes the final values back into adParam.
 * setImageViewParams and setMediaViewParams then fill the media area, and closeAd recycles the
 * bitmap copy this view owns.
 */
package ad.nativebanner.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.rfvacoy.attvwjuz.R;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.admedia.MediaView;
import com.owh.r.StringDecoder;

import ad.sdk.mediation.controller.AdViewHost;
import app.ad.view.NativeAdWrapper;
import ad.view.banner.BaseAdView2;
import app.ad.view.AdViewBinder;
import app.toast.DensityUtil;
import app.image.loader.ImageLoader2.LoadCallback;
import app.asset.config.Logger;
import ad.imaging.request.BlurFactory;
import ad.res.assets.shared.drawables.Drawables;
import app.common.util.text.codec.TextDecoder;

public class NativeAdView extends BaseAdView2 {

    public static final int DEFAULT_VALUE = 0;

    /**
     * 原生模板内容层
     */
    public ViewGroup rootView;
    /**
     * Layout resource chosen from templateType in initAdLayout and inflated into rootView.
     */
    public int layoutId;

    /**
     * 模板id
     */
    public int templateType;

    /**
     * 广告高度
     */
    public int adHeight;

    /**
     * 广告宽度
     */
    public int adWidth;

    /**
     * 屏幕宽度
     */
    public int screenWidth;

    /**
     * 屏幕高度
     */
    public int screenHeight;

    /**
     * 上边距
     */
    public int marginTop;

    /**
     * 左边距
     */
    public int marginLeft;

    /**
     * 主图
     */
    public MediaView mediaView;

    /**
     * 标题
     */
    public TextView titleView;

    /**
     * Shows the description, or the title when the description is empty; shown only if one of them
     * has text.
     */
    public TextView descView;

    /**
     * 按钮
     */
    public TextView ctaButton;

    /**
     * 图标
     */
    public ImageView iconView;

    /**
     * 关闭按钮
     */
    public ImageView closeButton;

    /**
     * Passed to setGGLogo after the media content is installed, and its id is also bound as the
     * binder's logoId.
     */
    public LinearLayout logoContainer;

    /**
     * Bitmap owned by this view: either the RGB_565 copy made in setImageViewParams or the bitmap
     * delivered to addBackgroundImage's load callback; closeAd recycles it.
     */
    public Bitmap bitmapCopy;

    public NativeAdView(@NonNull Context context, @NonNull NativeAdWrapper wrapper) {
        super(context, wrapper);
    }

    /**
     * Chooses and inflates the template, binds its views into the AdViewBinder, fills texts and
     * starts the icon load, then attaches rootView to this view; canShowAd relies on the fields
     * set here.
     */
    @Override
    public void initAdLayout() {

        // 获取模板，设置对应的样式
        templateType = adParam.getTemplateIndex();
        // Only indexes 0 to 6 have layouts; any other index falls back to template 0 and
        // templateType is reset, so canShowAd's branches never see an out-of-range value.
        switch (templateType) {
            case 0:
                layoutId = R.layout.native_template_0;
                break;
            case 1:
                layoutId = R.layout.native_template_1;
                break;
            case 2:
                layoutId = R.layout.native_template_2;
                break;
            case 3:
                layoutId = R.layout.native_template_3;
                break;
            case 4:
                layoutId = R.layout.native_template_4;
                break;
            case 5:
                layoutId = R.layout.native_template_5;
                break;
            case 6:
                layoutId = R.layout.native_template_6;
                break;
            default:
                layoutId = R.layout.native_template_0;
                templateType = 0;
                break;
        }

        // Screen width and height in pixels, read from the default display's metrics, are the
        // bounds canShowAd clamps the ad against.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}, 100));
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Inflated with no parent; its layout params are supplied when it is added to this view at
        // the end of the method.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutId, null);
        // findViewById returns null for views a template lacks; closeButton and mediaView are used
        // below without null checks, so every template layout must contain them.
        closeButton = rootView.findViewById(R.id.close_button);
        mediaView = rootView.findViewById(R.id.media_view);
        descView = rootView.findViewById(R.id.desc_text);
        ctaButton = rootView.findViewById(R.id.cta_button);
        iconView = rootView.findViewById(R.id.icon_image);
        titleView = rootView.findViewById(R.id.title_text);
        logoContainer = rootView.findViewById(R.id.logo_container);

        View adContainer = rootView.findViewById(R.id.ad_container);
        // The binder collects the ids of bound views; titleId, descId and buttonId are filled in
        // below only when the matching view exists.
        AdViewBinder.Builder binder = new AdViewBinder.Builder(rootView);
        binder.mediaViewId = R.id.media_view;
        binder.logoId = R.id.logo_container;
        adSpec = binder;
        if (iconView != null) {
            binder.iconId = iconView.getId();
        }
        mediaView.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);

        childViews.add(adContainer);
        childViews.add(mediaView);

        // The icon loads asynchronously only when the template has an icon view and the controller
        // supplies a URL; a failed load is ignored and the layout's own icon content stays.
        if (iconView != null && !TextUtils.isEmpty(adController.mIconUrl)) {
            loadImage(adController.mIconUrl, new LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    // If adParam has been cleared before the load finishes, the bitmap is
                    // discarded and only a debug line is logged.
                    if (adParam == null) {
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, 83), StringDecoder.decode(new byte[]{}, 99));
                        return;
                    }
                    adBitmap = bitmap;
                    iconView.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFail(String url, String err) {

                }
            });
        }

        // A decoded default title is used when the controller's title is empty; the button text
        // below follows the same pattern, while the description defaults to empty.
        String title = StringDecoder.decode(new byte[]{}, 107);
        if (!TextUtils.isEmpty(adController.mTitle)) {
            title = adController.mTitle;
        }
        String desc = "";
        if (!TextUtils.isEmpty(adController.mDesc)) {
            desc = adController.mDesc;
        }
        String btnText = TextDecoder.decode(new byte[]{}, 202);
        if (!TextUtils.isEmpty(adController.mButtonText)) {
            btnText = adController.mButtonText;
        }
        if (titleView != null) {
            titleView.setText(title);
            adSpec.titleId = titleView.getId();
        }
        // The title variable is reused as the description text after titleView has been set, e.g.
        // title "A" with empty description shows "A" in both views, while description "B" shows
        // "B" in descView.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(desc)) {
                title = desc;
            }
            if (descView != null) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(title);
                adSpec.descId = descView.getId();
            }
        }

        // The button is registered as a child view only when the template has one, and its fixed
        // id is bound as buttonId.
        if (ctaButton != null) {
            childViews.add(ctaButton);
            ctaButton.setText(btnText);
            adSpec.buttonId = R.id.cta_button;
        }

        // The close button stays invisible until reportClick makes it visible.
        closeButton.setVisibility(View.INVISIBLE);

        setOnClickListener(new ConfigHolder(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        if (ctaButton != null) {
            setDownloadListener(ctaButton);
        }

        // rootView fills this view and is centered; the outer size is set later by canShowAd.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        addView(rootView, layoutParams);
    }

    /**
     * Any exception during parsing or sizing, such as a missing or non-numeric parameter making
     * parseInt throw, is caught at the end, reported as a failure and turns into false.
     */
    @Override
    public boolean canShowAd() {
        try {
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 233), TextDecoder.decode(new byte[]{}, 43) + adParam.getPlacementId());
            // The ad starts as a square of adWidth placed at marginLeft and marginTop, all read as
            // strings from adParam.
            adWidth = Integer.parseInt(adParam.getParam(StringDecoder.decode(new byte[]{}, 127)));
            marginLeft = Integer.parseInt(adParam.getParam(StringDecoder.decode(new byte[]{}, 195)));
            marginTop = Integer.parseInt(adParam.getParam(StringDecoder.decode(new byte[]{}, 252)));

            // When the square would run past the bottom of the screen it is shrunk to fit and
            // centered horizontally, e.g. screen 1080x1920, width 1000, top 1200 gives 2200 >
            // 1920, so width becomes 720 and left margin (1080 - 720) / 2 = 180.
            if (adWidth + marginTop > screenHeight) {
                adWidth = screenHeight - marginTop;
                marginLeft = (screenWidth - adWidth) / 2;
            } else if (marginTop > screenHeight) {
                adParam.reportFailure(TextDecoder.decode(new byte[]{}, 19), TextDecoder.decode(new byte[]{}, 23), "", "");
                shown = false;
                return false;
            }
            // Height equals width unless a template below changes it.
            adHeight = adWidth;

            FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
            adLayoutParams.topMargin = marginTop;
            adLayoutParams.leftMargin = marginLeft;

            // Templates 4 to 6 scale the call-to-action button against the ad size; ctaButton and
            // descView are used without null checks here, so these layouts must contain both.
            if (templateType > 3 && templateType < 7) {
                ViewGroup.LayoutParams adBtnParams = ctaButton.getLayoutParams();
                int btnWidth = adBtnParams.width;
                int btnHeight = adBtnParams.height;

                switch (templateType) {
                    case 4:
                        // Button width is 3/7 of the ad and height 4/9 of that, e.g. adWidth 700
                        // gives 300 by 133 in integer arithmetic.
                        btnWidth = adWidth * 3 / 7;
                        btnHeight = (btnWidth * 4 / 9);
                        break;
                    case 5:
                        // Template 5 keeps the layout's button width and targets a height of one
                        // sixth of the ad.
                        btnHeight = adHeight / 6;
                        break;
                    case 6:
                        try {
                            // The cast assumes the media view sits in a RelativeLayout; any
                            // exception is caught here so the button sizing still runs.
                            RelativeLayout.LayoutParams mediaParams = (RelativeLayout.LayoutParams) mediaView.getLayoutParams();
                            mediaParams.topMargin = adHeight / 20;
                            mediaView.setLayoutParams(mediaParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        btnWidth = adWidth * 3 / 7;
                        btnHeight = (btnWidth * 4 / 9);
                        break;
                }

                // The height is only ever reduced to the computed value, never enlarged, while the
                // width is always replaced.
                if (adBtnParams.height > btnHeight) {
                    adBtnParams.height = btnHeight;
                }
                adBtnParams.width = btnWidth;
                // Text size is dp2px of two fifths of the final button height; the button text is
                // capped at 18, the description uses the raw value and the title gets 5 more.
                float btnTextSize = DensityUtil.dp2px(getContext(), adBtnParams.height * 2 / 5);
                // 按钮文字大小不超过18
                ctaButton.setTextSize(btnTextSize > 18 ? 18 : btnTextSize);
                ctaButton.setLayoutParams(adBtnParams);
                descView.setTextSize(btnTextSize);
                TextView txtTitle = rootView.findViewById(R.id.title_text);
                if (txtTitle != null) {
                    txtTitle.setTextSize(btnTextSize + 5);
                }
            } else {
                switch (templateType) {
                    case 1:
                    {
                        // Template 1 fills the whole parent with zero margins, and the stored size
                        // and margins are replaced with the screen values so the write-back below
                        // reports full screen; the media ratio is 16:9.
                        adLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        adLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        adLayoutParams.topMargin = 0;
                        adLayoutParams.leftMargin = 0;
                        adWidth = screenWidth;
                        adHeight = screenHeight;
                        marginLeft = 0;
                        marginTop = 0;
                        mediaView.setRatio(16 * 1.0f / 9);
                    }
                    break;
                    case 2:
                        // Template 2 keeps the clamped square size and the layout's own text and
                        // button sizes.
                        break;
                    case 3:// 重新设置高度
                    {
                        // Template 3 is 4:3 and scales texts in pixels against a 720-wide design,
                        // e.g. adWidth 720 gives height 540, title 40px, description 33px and a
                        // 360 by 132 button.
                        adHeight = adWidth * 3 / 4;
                        adLayoutParams.height = adHeight;

                        if (titleView != null) {
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 40 / 720);
                        }

                        if (descView != null) {
                            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);
                        }

                        if (ctaButton != null) {
                            ViewGroup.LayoutParams btnParams = ctaButton.getLayoutParams();
                            btnParams.width = adWidth / 2;
                            btnParams.height = adWidth * 110 / 598;

                            ctaButton.setTextSize(DensityUtil.dp2px(getContext(), adWidth * 110.0f / 598) * 4 / 10);
                            ctaButton.setLayoutParams(btnParams);
                        }

                        ImageView backImg = rootView.findViewById(R.id.background_image);

                        // Loads the placeholder drawable through BlurFactory into the template's
                        // background image view.
                        BlurFactory.with(getContext()).placeholder(Drawables.native_msg_gif_border).into(backImg);
                    }
                    break;
                    default:
                    {
                        if (titleView != null) {
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 30 / 720);
                        }

                        if (descView != null) {
                            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);
                        }

                        if (iconView != null) {
                            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
                            // Icon side is 54/720 of the ad width, e.g. 720 gives 54px and 360
                            // gives 27px.
                            layoutParams.width = adWidth * 18 * 3 / 720;
                            layoutParams.height = adWidth * 18 * 3 / 720;
                            iconView.setLayoutParams(layoutParams);
                        }

                        if (ctaButton != null) {
                            ViewGroup.LayoutParams btnParams = ctaButton.getLayoutParams();
                            btnParams.width = adWidth / 2;
                            btnParams.height = adWidth * 110 / 598;

                            ctaButton.setTextSize(DensityUtil.dp2px(getContext(), adWidth * 110.0f / 598) * 4 / 10);
                            ctaButton.setLayoutParams(btnParams);
                        }
                        ImageView backImg = rootView.findViewById(R.id.background_image);

                        BlurFactory.with(getContext()).placeholder(Drawables.native_msg_gif_border).into(backImg);
                    }
                    break;
                }
            }

            // Final size and margins, possibly changed by clamping or by template 1, are written
            // back into adParam so later readers see the values actually applied.
            setLayoutParams(adLayoutParams);
            adParam.setParam(TextDecoder.decode(new byte[]{}, 190), adWidth + "");
            adParam.setParam(TextDecoder.decode(new byte[]{}, 31), adHeight + "");
            adParam.setParam(StringDecoder.decode(new byte[]{}, 96), marginLeft + "");
            adParam.setParam(StringDecoder.decode(new byte[]{}, 192), marginTop + "");
        } catch (Exception e) {
            // Reports the failure with two decoded codes, logs the placement id with the exception
            // and refuses to show the ad.
            adParam.reportFailure(TextDecoder.decode(new byte[]{}, 32), TextDecoder.decode(new byte[]{}, 140), "", "");
            Logger.logDebugWithError(TextDecoder.decode(new byte[]{}, 163),
                    TextDecoder.decode(new byte[]{}, 179) + adParam.getPlacementId() + TextDecoder.decode(new byte[]{}, 91), e);
            return false;
        }
        return true;
    }

    /**
     * Fills the media view's background: a given bitmap is shown center-cropped under a mask,
     * otherwise the image URL is loaded into a placeholder under the same mask, and without a URL
     * a solid decoded color is used.
     */
    public final void addBackgroundImage(final MediaView mediaView, Bitmap finalImgBitmap) {
        if (finalImgBitmap != null) {
            int mediaWidth = finalImgBitmap.getWidth();
            int mediaHeight = finalImgBitmap.getHeight();
            final ImageView imageView = createImageView(getContext(), finalImgBitmap);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mediaView.addView(imageView, imageLayoutParams);

            // Added after the image, so in the media view's frame layout the mask draws on top of
            // it.
            ImageView backView = new ImageView(getContext());
            backView.setScaleType(ImageView.ScaleType.FIT_XY);
            backView.setImageResource(R.drawable.media_mask);
            FrameLayout.LayoutParams backLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mediaView.addView(backView, backLayoutParams);
        } else {
            final String mediaUrl = getImageUrl();
            // Placeholder and mask are added right away so the loaded bitmap appears under the
            // mask without changing the view order.
            if (!TextUtils.isEmpty(mediaUrl)) {
                //填充背景
                final ImageView backView = createImageView(getContext(), null);
                FrameLayout.LayoutParams backLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                backLayoutParams.gravity = Gravity.CENTER;
                mediaView.addView(backView, backLayoutParams);

                ImageView backView2 = new ImageView(getContext());
                backView2.setScaleType(ImageView.ScaleType.FIT_XY);
                backView2.setImageResource(R.drawable.media_mask);
                FrameLayout.LayoutParams backLayoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaView.addView(backView2, backLayoutParams2);

                loadImage(mediaUrl, new LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (adParam == null) {
                            Logger.logDebug(TextDecoder.decode(new byte[]{}, 40), TextDecoder.decode(new byte[]{}, 5));
                            return;
                        }
                        if (bitmap == null) {
                            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 249));
                            mediaView.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 92)));
                        } else {
                            Logger.logVerbose(TextDecoder.decode(new byte[]{}, 53), TextDecoder.decode(new byte[]{}, 243));
                            bitmapCopy = bitmap;
                            backView.setImageBitmap(bitmapCopy);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String err) {
                        if (adParam == null) {
                            Logger.logDebug(StringDecoder.decode(new byte[]{}, 61), TextDecoder.decode(new byte[]{}, 118));
                            return;
                        }
                        Logger.logVerbose(TextDecoder.decode(new byte[]{}, 200), TextDecoder.decode(new byte[]{}, 19) + err);
                        mediaView.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 199)));
                    }
                });
            } else {
                mediaView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 17)));
            }
        }

        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 150), TextDecoder.decode(new byte[]{}, 220));
    }

    @Override
    public void closeAd() {
        Logger.logDebug(TextDecoder.decode(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 237) + adParam.getPlacementId());

        super.closeAd();
        if (bitmapCopy != null && !bitmapCopy.isRecycled()) {
            bitmapCopy.recycle();
            bitmapCopy = null;
        }
    }

    @Override
    public void reportClick(final AdViewHost adViewHost, final String placementId) {
        super.reportClick(adViewHost, placementId);

        final int rawTimeout = getTimeout(adParam);
        if (rawTimeout > 0) {
            // The Handler is bound to the looper of the calling thread, so this must be called on
            // a thread with a looper for the delayed reveal to run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeButton.setVisibility(VISIBLE);
                }
            }, rawTimeout);
        } else {
            closeButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setImageViewParams(Bitmap finalImgBitmap) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(finalImgBitmap);
        imageView.setId(R.id.media_image);
        int mediaWidth = finalImgBitmap.getWidth();
        int mediaHeight = finalImgBitmap.getHeight();
        FrameLayout.LayoutParams mediaLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mediaLayoutParams.gravity = Gravity.CENTER;

        // Images under 150px in either dimension are shown centered at their own pixel size
        // instead of filling the area, e.g. 120x300 stays 120x300.
        if ((float) mediaWidth < 150f || (float) mediaHeight < 150f) {
            mediaLayoutParams.width = mediaWidth;
            mediaLayoutParams.height = mediaHeight;
        }

        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 97),
                TextDecoder.decode(new byte[]{}, 196) + templateType + TextDecoder.decode(new byte[]{}, 18) + mediaView.getRatio());

        // A mutable RGB_565 copy is made for the background, so closeAd recycles only this copy
        // and leaves the caller's bitmap untouched.
        bitmapCopy = finalImgBitmap.copy(Bitmap.Config.RGB_565, true);
        addBackgroundImage(mediaView, bitmapCopy);

        mediaView.addView(imageView, mediaLayoutParams);

        setGGLogo(logoContainer);
    }

    @Override
    public void setMediaViewParams(View videoView) {
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = Gravity.CENTER;

        // The controller's big bitmap may be null, in which case addBackgroundImage falls back to
        // loading the image URL or to a solid color.
        addBackgroundImage(mediaView, adController.bigBitmap);
        mediaView.addView(videoView, adLayoutParams);

        setGGLogo(logoContainer);
    }

    @Override
    public String getAdId() {
        return TextDecoder.decode(new byte[]{}, 107);
    }

}

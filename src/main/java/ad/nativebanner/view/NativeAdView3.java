/*
 * Builds a full-size native ad on BaseAdView2. initAdLayout inflates a portrait or landscape
 * layout chosen by AdConfig's scaleMode and fills in the ad's title, description and button text.
 * It also shows the host app's name, version and icon, collects the child views and adds the
 * layout to this view. A 4-second CountDownTimer is created there but started only by reportClick,
 * so after a click a countdown appears and the ad closes when it ends. Media arrives through
 * setImageViewParams (a bitmap) or setMediaViewParams (a view plus an optional thumbnail). Each of
 * those two paths pins logoLayout to the bottom-right of the MediaView, so initAdLayout must run
 * first.
 */
package ad.nativebanner.view;

import android.rfvacoy.attvwjuz.R;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.splash.view.AdConfig;
import app.asset.config.Logger;
import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdViewHost;
import app.ad.view.NativeAdWrapper;
import ad.view.banner.BaseAdView2;
import app.ad.view.AdViewBinder;
import app.common.util.text.codec.TextDecoder;
import com.adwidget.DownloadButton;
import com.admedia.MediaView;
import com.owh.r.StringDecoder;

public class NativeAdView3 extends BaseAdView2 {

    /**
     * This is the scaleMode value that selects the portrait layout and orientation 0; any other
     * value selects landscape.
     */
    public static final int ORIENTATION_PORTRAIT = 0;
    /**
     * Built in code, not inflated; it is added to the MediaView only by the two media setters.
     */
    public LinearLayout logoLayout;

    public CountDownTimer countDownTimer;
    public TextView countdownText;
    public MediaView mediaView;
    public ViewGroup adContainer;

    public NativeAdView3(Context context,
                         NativeAdWrapper adWrapper) {
        super(context, adWrapper);
    }

    @Override
    public void initAdLayout() {
        int scaleMode = AdConfig.getInstance().scaleMode;
        if (scaleMode == ORIENTATION_PORTRAIT) {
            adContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.native_ad_portrait, null);
        } else {
            adContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.native_ad_landscape, null);
        }
        TextView titleText = adContainer.findViewById(R.id.ad_title);
        countdownText = adContainer.findViewById(R.id.ad_countdown);
        mediaView = adContainer.findViewById(R.id.ad_media);
        TextView descText = adContainer.findViewById(R.id.ad_desc);
        DownloadButton installButton = adContainer.findViewById(R.id.ad_download_button);
        // The inner button's id is replaced so the binder's buttonId (R.id.ad_button) resolves to
        // that view.
        installButton.getButtonView().setId(R.id.ad_button);
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.logo);
        AdViewBinder.Builder binder = new AdViewBinder.Builder(adContainer);
        binder.buttonId = R.id.ad_button;
        binder.titleId = R.id.ad_title;
        binder.descId = R.id.ad_desc;
        binder.mediaViewId = R.id.ad_media;
        binder.logoId = R.id.logo;
        // adSpec keeps the binder, which maps the title, description, button, media and logo roles
        // to these ids.
        adSpec = binder;


        if (scaleMode == ORIENTATION_PORTRAIT) {
            mediaView.setScreenOrientation(0);
        } else {
            mediaView.setScreenOrientation(1);
        }

        // Runs for 4000 ms with 100 ms ticks. Example: 3950 ms left gives seconds 3, shown as 4;
        // 950 ms gives 0, shown as 1. A tick at exactly 4000 ms gives 4 and is skipped by the
        // check.
        countDownTimer = new CountDownTimer(4000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                if (countdownText != null && seconds < 4) {
                    countdownText.setVisibility(VISIBLE);
                    countdownText.setText(StringDecoder.decode(new byte[]{}, 161) + (seconds + 1) + StringDecoder.decode(new byte[]{}, 55));
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the ad closes on its own, with no user action.
                closeAd();
            }
        };

        // The background is forced to white with no padding or margins; the cast assumes bgLayout
        // sits in a FrameLayout.
        View view = adContainer.findViewById(R.id.bgLayout);
        view.setBackgroundColor(Color.WHITE);
        view.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        view.setLayoutParams(lp);
        childViews.add(view);
        // Without a controller, initAdLayout stops here, before texts, listeners and addView, so
        // this view stays empty.
        if (adController == null) {
            return;
        }
        installButton.setButtonColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 118)));
        installButton.setRipplesColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 155)));
        // The description falls back to empty, while the title and button text fall back to fixed
        // defaults.
        String adDesc = !TextUtils.isEmpty(adController.mDesc) ? adController.mDesc : "";
        String adTitle = !TextUtils.isEmpty(adController.mTitle) ? adController.mTitle : StringDecoder.decode(new byte[]{}, 224);
        String adbutton = !TextUtils.isEmpty(adController.mButtonText) ? adController.mButtonText : StringDecoder.decode(new byte[]{}, 17);
        if (titleText != null) {
            if (!TextUtils.isEmpty(adTitle)) {
                titleText.setText(adTitle);
            }
        }
        // The description is shown when either string is non-empty, and it is preferred over the
        // title.
        if (!(TextUtils.isEmpty(adDesc) && TextUtils.isEmpty(adTitle))) {
            String text = TextUtils.isEmpty(adDesc) ? adTitle : adDesc;
            descText.setVisibility(VISIBLE);
            descText.setText(text);
        }
        childViews.add(this.mediaView);
        childViews.add(installButton);
        installButton.getButtonView().setText(adbutton);
        TextView appName = adContainer.findViewById(R.id.appName);
        TextView appVer = adContainer.findViewById(R.id.appVer);
        ImageView imgView = adContainer.findViewById(R.id.appIcon);
        PackageManager packageManager;
        PackageInfo packInfo;
        int lableRes;
        // The name, version and icon come from this app's own package; on NameNotFoundException
        // they are left unset and layout continues.
        try {
            packageManager = getContext().getPackageManager();
            packInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            lableRes = packInfo.applicationInfo.labelRes;
            appName.setText(packInfo.applicationInfo.loadLabel(packageManager));
            appVer.setText(packInfo.versionName);
            Drawable icon = packInfo.applicationInfo.loadIcon(packageManager);
            imgView.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This relies on countdownText having been found in the inflated layout, since setListener
        // dereferences it.
        setListener(installButton);
        FrameLayout.LayoutParams adContainerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(adContainer, adContainerLayoutParams);
    }

    @Override
    public void closeAd() {
        // Cancelling first stops a pending onFinish from calling closeAd again after the ad is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.closeAd();
    }

    @Override
    public boolean canShowAd() {

        // Always accepts, first making this view fill its parent and centring it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        return true;
    }

    private void setListener(DownloadButton installButton) {
        // The do-nothing listener makes the whole ad view clickable, so taps on empty areas stop
        // here.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Tapping the countdown text closes the ad at once.
        countdownText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        setDownloadListener(installButton.getButtonView());
    }

    @Override
    public String getAdId() {
        return StringDecoder.decode(new byte[]{}, 127);
    }

    @Override
    public void reportClick(AdViewHost adViewHost, String from) {
        super.reportClick(adViewHost, from);
        if (countDownTimer != null) {
            // Each reported click starts the auto-close countdown.
            countDownTimer.start();
        }
    }

    @Override
    public void setImageViewParams(Bitmap iconBitmap) {
        // With no bitmap: if adParam's index is not -1, an error is shown unless the controller is
        // closed or destroyed; if it is -1, a native ad is loaded again for the same ad id. Either
        // way, shown becomes false.
        if (iconBitmap == null) {
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 169));
            if (adParam.getIndex() != -1) {
                AdController2 param = adParam;
                String error = TextDecoder.decode(new byte[]{}, 33);
                if (!param.isClosed && !param.isDestroyed) {
                    param.showError("", "", error, "");
                }
            } else {
                AdController2.loadAd(adParam.getValue(TextDecoder.decode(new byte[]{}, 23)), AdController2.adType.NATIVE, adParam.getAdId());
            }
            shown = false;
            return;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(iconBitmap);
        imageView.setId(R.id.ad_image);
        int oriWidth = iconBitmap.getWidth(), oriHeight = iconBitmap.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Bitmaps at least 150 px on both sides fill the media view. Smaller ones keep their pixel
        // size; for example, 120×200 stays 120×200.
        if (oriWidth >= 150 && oriHeight >= 150) {

        } else {
            // Small images keep their own size instead of being stretched
            params.width = oriWidth;
            params.height = oriHeight;

        }
        // Only landscape bitmaps set the ratio; for example, 320×200 gives 1.6. Square and
        // portrait bitmaps leave the existing ratio.
        if (iconBitmap.getWidth() > iconBitmap.getHeight()) {
            mediaView.setRatio(iconBitmap.getWidth() * 1.0f / iconBitmap.getHeight());
        }
        mediaView.addView(imageView, params);
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaView.addView(logoLayout, logoLayoutParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // The ratio is fixed at 1.6 for this path. Children are added in order (thumbnail, mask,
        // the passed view, then the logo), so each later one draws above the earlier ones.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        this.mediaView.setRatio(1.6f);
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 164), StringDecoder.decode(new byte[]{}, 34) + 1.6f);
        FrameLayout mediaViewWrapper = this.mediaView;
        String thumbNail = getImageUrl();
        if (!TextUtils.isEmpty(thumbNail)) {
            ImageView imageView = createImageView(getContext(), null);
            FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mediaViewWrapper.addView(imageView, imageViewParams);

            ImageView maskView = new ImageView(getContext());
            maskView.setScaleType(ImageView.ScaleType.FIT_XY);
            maskView.setImageResource(R.drawable.ad_image_mask);
            FrameLayout.LayoutParams maskViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mediaViewWrapper.addView(maskView, maskViewParams);
            // The thumbnail view is added empty; ImageLoadCallback receives this ad view and that
            // ImageView when the image loads.
            loadImage(thumbNail, new ImageLoadCallback(this, imageView));
        }
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 61), TextDecoder.decode(new byte[]{}, 1));
        // The method argument, not the field of the same name, is added here, inside the field's
        // MediaView.
        mediaViewWrapper.addView(mediaView, params);
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaViewWrapper.addView(logoLayout, logoLayoutParams);
        setGGLogo(logoLayout);
    }

}

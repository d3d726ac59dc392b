package ad.nativebanner.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.rfvacoy.attvwjuz.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.ripple.RippleButton;
import com.owh.r.StringDecoder;
import ad.util.strings.codec.impl.StringCipher;
import ad.core.text.helper.TextBuilders;
import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdViewHost;
import app.ad.view.AdViewBinder;
import app.ad.view.NativeAdWrapper;
import ad.view.banner.BaseAdView2;
import app.toast.DensityUtil;
import app.image.loader.ImageLoader2;
import app.asset.config.Logger;

public class TemplateAdView extends BaseAdView2 {
    public static final int NO_ID = 0;
    public View actionContainer;
    public FrameLayout adContainer;
    public View clickView;
    public TextView buttonView;
    public int layoutResId;
    public LinearLayout logoLayout;
    public MediaView mediaView;
    public View rootView;
    public int screenHeight;
    public int screenMode;
    public int screenWidth;
    public TextView subtitleView;
    public TextView titleView;
    public int topMargin;

    public int orientation;
    public int templateType;
    public int drawCount;

    public TemplateAdView(@NonNull Context context, @NonNull NativeAdWrapper nativeAdWrapper) {
        super(context, nativeAdWrapper);
    }

    @Override
    public void initAdLayout() {
        templateType = adParam.getTemplateType();
        switch (templateType) {
            case 1:
                layoutResId = R.layout.e05;
                break;
            case 2:
                layoutResId = R.layout.jkx;
                break;
            case 3:
                layoutResId = R.layout.rhs;
                break;
            case 4:
                layoutResId = R.layout.h1d;
                break;
            case 5:
                layoutResId = R.layout.w6l;
                break;
            case 6:
                layoutResId = R.layout.pj1;
                break;
            case 7:
                layoutResId = R.layout.iw9;
                break;
            case 8:
                layoutResId = R.layout.rwc;
                break;
            case 9:
            case 10:
                layoutResId = R.layout.ltf;
                break;
            case 11:
            case 12:
                layoutResId = R.layout.fa3;
                break;
            case 13:
            case 14:
                layoutResId = R.layout.iyj;
                break;
            case 15:
                layoutResId = R.layout.szx;
                break;
            case 19:
            case 20:
            case 21:
                layoutResId = R.layout.rhs;
                break;
            default:
                AdController2 adController2 = adParam;
                String key = StringCipher.decode(new byte[]{}, 203);
                String value = StringDecoder.decode(new byte[]{}, 48);
                adController2.initExtras();
                adController2.extras.put(key, value);
                templateType = 3;
                layoutResId = R.layout.rhs;
                break;
        }
        rootView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        setBackgroundColor(Color.parseColor(StringCipher.decode(new byte[]{}, 201)));
        AdViewBinder.Builder builder = new AdViewBinder.Builder(rootView);
        builder.titleId = R.id.mxv;
        builder.logoId = R.id.wa8;
        builder.mediaViewId = R.id.y0r;
        builder.buttonId = R.id.ycv;
        builder.iconId = R.id.o76;
        adSpec = builder;
        titleView = rootView.findViewById(R.id.ycv);
        clickView = rootView.findViewById(R.id.vwr);
        adContainer = rootView.findViewById(R.id.mhc);
        mediaView = rootView.findViewById(R.id.mxv);
        subtitleView = rootView.findViewById(R.id.o76);
        buttonView = rootView.findViewById(R.id.y0r);
        if (buttonView == null) {
            RippleButton rippleButton = rootView.findViewById(R.id.kz8);
            buttonView = rippleButton.getButtonView();
            buttonView.setId(R.id.y0r);
            rippleButton.setButtonColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 239)));
            rippleButton.setRipplesColor(Color.parseColor(StringCipher.decode(new byte[]{}, 24)));
        }
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.wa8);
        View optionalView = rootView.findViewById(R.id.nhz);
        actionContainer = rootView.findViewById(R.id.kjx);
        childViews.add(actionContainer);
        childViews.add(mediaView);

        if (optionalView != null) {
            // 10 12 14
            if (templateType == 10 || templateType == 12 || templateType == 14) {
                optionalView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams actionContainerLayoutParams = (RelativeLayout.LayoutParams) actionContainer.getLayoutParams();
                actionContainerLayoutParams.topMargin = 0;
                actionContainer.setLayoutParams(actionContainerLayoutParams);
            } else {
                childViews.add(optionalView);
            }
        }
        // 模板15加icon
        if (templateType == 15) {
            String iconUrl = adController.mIconUrl;
            if (!TextUtils.isEmpty(iconUrl)) {
                final ImageView iconView = rootView.findViewById(R.id.u3n);
                iconView.setVisibility(VISIBLE);
                adSpec.descId = R.id.u3n;
                ImageLoader2.sharedInstance().load(getContext(), iconUrl, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadFail(String imageUrl, String errorInfo) {

                    }

                    @Override
                    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                        if (null != iconView) {
                            adBitmap = bitmap;
                            iconView.setImageBitmap(bitmap);
                        }
                    }
                });
            }

        }


        String description = TextUtils.isEmpty(adController.mDesc) ? "" : adController.mDesc;
        String title = TextUtils.isEmpty(adController.mTitle) ? StringDecoder.decode(new byte[]{}, 198) : adController.mTitle;
        String btnText = TextUtils.isEmpty(adController.mButtonText) ? StringDecoder.decode(new byte[]{}, 47) : adController.mButtonText;
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            adSpec.buttonId = R.id.ycv;
        }

        if (!TextUtils.isEmpty(description) || !TextUtils.isEmpty(title)) {
            if (templateType == 3 || templateType == 6) {
                StringBuilder textBuilder = TextBuilders.newBuilder(title);
                description = TextBuilders.appendAndBuild(new byte[]{}, 82, textBuilder, description);
            } else if (TextUtils.isEmpty(description)){
                description = title;
            }

            if (subtitleView != null) {
                subtitleView.setVisibility(VISIBLE);
                subtitleView.setText(description);
                adSpec.iconId = R.id.o76;
            }
        }

        if (buttonView != null) {
            childViews.add(buttonView);
            buttonView.setText(btnText);
            adSpec.iconId = buttonView.getId();
        }

        clickView.setOnClickListener(new AdCloseListenerC(this));
        setDownloadListener(buttonView);
        setOnClickListener(new EmptyClickListener(this));

        int margin = 0;
        if (templateType == 19) {
            margin = DensityUtil.dp2px(getContext(), 11.0F);
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 8), StringCipher.decode(new byte[]{}, 153));
        } else if (templateType == 20) {
            margin = DensityUtil.dp2px(getContext(), 15.0F);
            Logger.logVerbose(StringCipher.decode(new byte[]{}, 249), StringDecoder.decode(new byte[]{}, 157));
        } else if (templateType == 21) {
            margin = DensityUtil.dp2px(getContext(), 20.0F);
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 8), StringCipher.decode(new byte[]{}, 211));
        } else {
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 207));
        }
        if (margin > 0) {
            try {
                ViewGroup.LayoutParams layoutParams = clickView.getLayoutParams();
                layoutParams.width = margin;
                layoutParams.height = margin;
                clickView.setLayoutParams(layoutParams);
                String adType = adParam.getAdType().toLowerCase();
                if (!TextUtils.isEmpty(adType)) {
                    if (StringCipher.decode(new byte[]{}, 37).equals(adType)) {
                        if (null != adContainer) {
                            ((LinearLayout.LayoutParams) adContainer.getLayoutParams()).gravity = Gravity.RIGHT;//设置在右侧
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (adContainer != null) {
            adContainer.setVisibility(View.INVISIBLE);
        }

        FrameLayout.LayoutParams rootViewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        MediaView mediaView = this.mediaView;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(StringCipher.decode(new byte[]{}, 225));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        //判断横竖屏
        if (screenWidth > screenHeight) {
            Logger.logVerbose(StringCipher.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 11));
            orientation = 0;
            ViewGroup.LayoutParams rootViewLayoutParams = mediaView.getLayoutParams();
            rootViewLayoutParams.height = LayoutParams.MATCH_PARENT;
            mediaView.setLayoutParams(rootViewLayoutParams);
        } else {
            Logger.logVerbose(StringCipher.decode(new byte[]{}, 112), StringCipher.decode(new byte[]{}, 83));
            orientation = 1;
        }
        mediaView.setScreenOrientation(orientation);
        if (orientation == 0) {
            rootViewParams.width = LayoutParams.WRAP_CONTENT;
            rootViewParams.height = LayoutParams.MATCH_PARENT;
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 148), StringDecoder.decode(new byte[]{}, 33));
            screenMode = 0;
            if (templateType == 2 || templateType == 5) {
                View flRightContainer = rootView.findViewById(R.id.vr_);
                if (null != flRightContainer) {
                    ViewGroup.LayoutParams flRightContainerLayoutParams = flRightContainer.getLayoutParams();
                    flRightContainerLayoutParams.width = LayoutParams.WRAP_CONTENT;
                    flRightContainer.setLayoutParams(flRightContainerLayoutParams);
                }
            }
            mediaView.getViewTreeObserver().addOnPreDrawListener(new NativeAdPreDrawListener(this, mediaView));
        }

        // 模板15顶部偏移
        if (templateType == 15) {
            rootViewParams.height = LayoutParams.MATCH_PARENT;
            Context mContext = getContext();
            int resourceId = mContext.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 143), StringDecoder.decode(new byte[]{}, 35));
            if (resourceId > 0) {
                rootViewParams.topMargin = mContext.getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            rootViewParams.gravity = Gravity.CENTER;
            if (orientation == 1) {
                try {
                    String adType = adParam.getAdType().toLowerCase();
                    if (TextUtils.equals(adType, StringDecoder.decode(new byte[]{}, 155)) ||
                            TextUtils.equals(adType, StringCipher.decode(new byte[]{}, 195)) ||
                                    TextUtils.equals(adType, StringCipher.decode(new byte[]{}, 53))
                            || TextUtils.equals(adType, StringDecoder.decode(new byte[]{}, 35))) {
                        int margin20 = DensityUtil.dp2px(getContext(), 10);
                        rootViewParams.leftMargin = margin20;
                        rootViewParams.rightMargin = margin20;
                    }
                } catch (Exception ignored) {

                }
            }
        }
        addView(rootView, rootViewParams);
    }

    @Override
    public boolean canShowAd() {
        String adTopMarginAppId = adParam.getExtra(StringDecoder.decode(new byte[]{}, 227));
        if (!TextUtils.isEmpty(adTopMarginAppId)) {
            String mTopMarginHeightString = adParam.getExtra(StringDecoder.decode(new byte[]{}, 22));
            topMargin = Integer.parseInt(mTopMarginHeightString);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        if (getChildCount() == 1 && topMargin > 0) {
            View view = getChildAt(0);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.topMargin = topMargin;
        }
        setLayoutParams(layoutParams);
        return true;
    }

    /**
     * 点击事件回调
     */
    @Override
    public void onClick() {
        super.onClick();
        try {
            if (templateType == 19 || templateType == 20 || templateType == 21) {
                int margin = DensityUtil.dp2px(getContext(), 25.0F);
                ViewGroup.LayoutParams layoutParams = clickView.getLayoutParams();
                layoutParams.width = margin;
                layoutParams.height = margin;
                clickView.setLayoutParams(layoutParams);
                Logger.logVerbose(StringCipher.decode(new byte[]{}, 218), StringCipher.decode(new byte[]{}, 145));
            }
        } catch (Exception ignored) {

        }
    }


    @Override
    public String getAdId() {
        return StringDecoder.decode(new byte[]{}, 172);
    }

    @Override
    public void reportClick(AdViewHost adViewHost, String adId) {
        super.reportClick(adViewHost, adId);
        int loadTimeout = getTimeout(adParam);
        if (loadTimeout > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adContainer != null) {
                        adContainer.setVisibility(View.VISIBLE);
                    }
                }
            }, loadTimeout);
        } else {
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }
        }

        // 动画效果
        if (templateType == 15) {
            closeAnimator = ObjectAnimator.ofFloat(rootView.findViewById(R.id.kjx),
                    StringDecoder.decode(new byte[]{}, 241), screenHeight, 0);
            closeAnimator.setDuration(500);
            closeAnimator.start();
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(buttonView, StringCipher.decode(new byte[]{}, 200), 1f, 0.8f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(buttonView, StringDecoder.decode(new byte[]{}, 90), 1f, 0.8f, 1f);
            scaleX.setRepeatCount(-1);
            scaleY.setRepeatCount(-1);
            animatorSet.setDuration(1000);
            animatorSet.play(scaleX).with(scaleY);
            closeAnimator = animatorSet;
            closeAnimator.start();
        }
    }

    @Override
    public void setImageViewParams(final Bitmap bitmap) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.z3w);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float ratio;

        FrameLayout.LayoutParams fl1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fl1.gravity = Gravity.CENTER;
        if (bitmapWidth == bitmapHeight && (bitmapWidth < 150 || bitmapHeight < 150)) {
            fl1.width = bitmapWidth;
            fl1.height = bitmapHeight;
        }
        if (templateType >= 9 && templateType <= 17) {


            // 模板15加内边距和背景
            if (templateType == 15) {
                int paddingTop = DensityUtil.dp2px(getContext(), 4);
                int paddingRight = DensityUtil.dp2px(getContext(), 2);
                imageView.setPadding(paddingRight, paddingTop, paddingRight, paddingTop);
                imageView.setBackgroundResource(R.drawable.r7e);
            }
        } else {
            ratio = (float) bitmapWidth / (float) bitmapHeight;
            mediaView.setRatio(ratio);
        }

        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 208), StringDecoder.decode(new byte[]{}, 227) + templateType
                + StringCipher.decode(new byte[]{}, 13) + mediaView.getRatio());

        if (templateType != 15) {
            Bitmap copyBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            adController.bigBitmap = copyBitmap;
            fillMediaWithBitmap(mediaView, copyBitmap);
        }
        mediaView.addView(imageView, fl1);


        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaView.addView(logoLayout, logoParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View view) {
        FrameLayout.LayoutParams fl1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fl1.gravity = Gravity.CENTER;
        mediaView.setRatio(1.6f);
        Logger.logVerbose(StringCipher.decode(new byte[]{}, 58), StringCipher.decode(new byte[]{}, 72) + 1.6f);
        fillMediaWithBitmap(mediaView, adController.bigBitmap);
        mediaView.addView(view, fl1);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaView.addView(logoLayout, logoParams);
        setGGLogo(logoLayout);
        if (templateType == 15) {
            setDialog15TopLayoutParams(mediaView);
        }
    }

    private void setDialog15TopLayoutParams(MediaView mAdImageView) {
        RelativeLayout.LayoutParams mediaLayoutParams = (RelativeLayout.LayoutParams) mAdImageView.getLayoutParams();
        mediaLayoutParams.topMargin = DensityUtil.dp2px(getContext(), 44) + mediaLayoutParams.topMargin;
        mAdImageView.setLayoutParams(mediaLayoutParams);

        RelativeLayout rlTop = rootView.findViewById(R.id.xfq);
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        linearLayoutParams.height = LayoutParams.WRAP_CONTENT;
        linearLayoutParams.weight = 0f;
        rlTop.setLayoutParams(linearLayoutParams);

        RelativeLayout llBottom = rootView.findViewById(R.id.hap);
        LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) llBottom.getLayoutParams();
        bottomLayoutParams.height = LayoutParams.MATCH_PARENT;
        llBottom.setLayoutParams(bottomLayoutParams);
    }

    public final void fillMediaWithBitmap(MediaView mediaView, Bitmap bitmap) {
        if (bitmap != null) {
            float width = bitmap.getWidth();//图片宽度
            float height = bitmap.getHeight();//图片高度
            if (orientation == 1) {
                if (templateType >= 9 && templateType <= 17) {
                    ImageView imageView = createImageView(getContext(), bitmap);
                    mediaView.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    ImageView imageAd = new ImageView(getContext());
                    imageAd.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageAd.setImageResource(R.drawable.ubx);
                    mediaView.addView(imageAd, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                } else {
                    if (width / height < 1.25f || width < 150 || height < 150) {
                        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 239) + 1.25f);
                        mediaView.setRatio(1.25f);
                        ImageView imageView = createImageView(getContext(), bitmap);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mediaView.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                        ImageView imageAd = new ImageView(getContext());
                        imageAd.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageAd.setImageResource(R.drawable.ubx);
                        mediaView.addView(imageAd, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    }
                }
            } else {
                ImageView imageView = createImageView(getContext(), bitmap);
                mediaView.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ImageView imageAd = new ImageView(getContext());
                imageAd.setScaleType(ImageView.ScaleType.FIT_XY);
                imageAd.setImageResource(R.drawable.ubx);
                mediaView.addView(imageAd, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                final ImageView imageView = createImageView(getContext(), null);
                mediaView.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

                ImageView imageAd = new ImageView(getContext());
                imageAd.setScaleType(ImageView.ScaleType.FIT_XY);
                imageAd.setImageResource(R.drawable.ubx);
                mediaView.addView(imageAd, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                loadImage(imageUrl, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadFail(String imageUrl, String errorInfo) {
                        if (adParam == null) {
                            Logger.logDebug(StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 175));
                            return;
                        }
                        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 88), StringCipher.decode(new byte[]{}, 76) + errorInfo);
                        mediaView.setBackgroundColor(Color.parseColor(StringCipher.decode(new byte[]{}, 75)));
                    }

                    @Override
                    public void onLoadSuccess(String imageUrl, Bitmap bigBitmap) {
                        if (adParam == null) {
                            Logger.logDebug(StringDecoder.decode(new byte[]{}, 15), StringDecoder.decode(new byte[]{}, 170));
                            return;
                        }
                        if (bigBitmap == null) {
                            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 37));
                            mediaView.setBackgroundColor(Color.parseColor(StringCipher.decode(new byte[]{}, 9)));
                            return;
                        }
                        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 157));
                        adController.bigBitmap = bigBitmap;
                        imageView.setImageBitmap(bigBitmap);
                    }
                });
            } else {
                mediaView.setBackgroundColor(Color.parseColor(StringCipher.decode(new byte[]{}, 230)));
            }
        }
        Logger.logVerbose(StringCipher.decode(new byte[]{}, 224), StringDecoder.decode(new byte[]{}, 9));
    }

}

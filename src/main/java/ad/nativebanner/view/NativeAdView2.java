/*
 * Renders a native ad from one of two inflated templates, fills its title, description and button
 * from the ad controller, and builds a media area with background, overlay, main image and logo.
 * initAdLayout must run first: it sets the view fields that setViewListener, the media setters,
 * showWithAnimation and closeAd then use. Download callbacks rewrite the button label through
 * formatLabel. The close button stays hidden until showWithAnimation reveals it, now or after a
 * timeout. closeAd recycles the one bitmap held in cachedBitmap.
 */
package ad.nativebanner.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.rfvacoy.attvwjuz.R;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.owh.r.StringDecoder;
import com.widget.RatioFrameLayout;
import ad.common.util.text.codec.StringCodec;
import ad.sdk.core.support.image.loader.ImageLoadCallback;
import app.asset.config.Logger;
import ad.sdk.mediation.controller.AdViewHost;
import app.ad.view.NativeAdWrapper;
import ad.sdk.nativebanner.ui.base.AbsNativeAdView;
import app.ad.view.AdViewBinder;
import ad.sdk.nativebanner.ui.download.DownloadListener;

public class NativeAdView2 extends AbsNativeAdView {
	public static final int      DEFAULT_VALUE = 0;
	/**
	 * Layout resource picked by initAdLayout from the template index.
	 */
	public int                   layoutId;
	public View                  rootView;
	public TextView              buttonView;
	public RatioFrameLayout      mediaContainer;
	public TextView              titleView;
	public TextView              descView;
	public LinearLayout          logoLayout;
	/**
	 * Last bitmap set on the media area, from setImageViewParams or a successful async load,
	 * recycled by closeAd.
	 */
	public Bitmap                cachedBitmap;
	public ImageView             closeButton;
	/**
	 * Template index after initAdLayout, only 16 or 17, since any other value is replaced by 16;
	 * formatLabel reads it.
	 */
	public int adType;

	public NativeAdView2(@NonNull Context context, @NonNull NativeAdWrapper nativeAdWrapper) {
		super(context, nativeAdWrapper);
	}

	/**
	 * Called from initAdLayout after rootView and closeButton are found, since it dereferences
	 * both.
	 */
	private void setViewListener(TextView downloadView) {
		// A no-op listener still makes this view clickable, so taps on the ad area are consumed
		// here rather than reaching views beneath it.
		setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// nothing
			}
		});
		// Each callback returns early when the controller has no button text, so ads without a
		// button label never get download labels.
		adController.mDownloadListener = new DownloadListener() {
			@Override
			public void onDownloadStart() {
				if (TextUtils.isEmpty(adController.mButtonText)) {
					return;
				}
				if (downloadView != null) {
					downloadView.setText(formatLabel(StringDecoder.decode(new byte[]{}, 26)));
				}
			}

			@Override
			public void onDownloadProgress(int progress, String sizeText) {
				if (TextUtils.isEmpty(adController.mButtonText)) {
					return;
				}
				if (downloadView != null) {
					// Progress and size are ignored: the label is reset to the original button
					// text.
					downloadView.setText(formatLabel(adController.mButtonText));
				}
			}

			@Override
			public void onDownloadFinish() {
				if (TextUtils.isEmpty(adController.mButtonText)) {
					return;
				}
				if (downloadView != null) {
					downloadView.setText(formatLabel(StringDecoder.decode(new byte[]{}, 21)));
				}
			}

			@Override
			public void onDownloadPaused(int progress) {
			}
		};
		// Copies the root's measured size into the content view's params on each layout pass,
		// until the content covers the root in both dimensions, then removes itself.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				int width = rootView.getWidth();
				int height = rootView.getHeight();
				FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
				View contentView = rootView.findViewById(R.id.t1f);
				int mWidth = contentView.getWidth();
				int mHeight = contentView.getHeight();
				if (mWidth >= width && mHeight >= height) {
					rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					rootLayoutParams.width = width;
					rootLayoutParams.height = height;
					contentView.setLayoutParams(rootLayoutParams);
				}
			}
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NativeAdView2.this.closeAd();
			}
		});
	}

	@Override
	public void closeAd() {
		super.closeAd();
		// The null and recycled checks make repeated closeAd calls harmless.
		if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
			cachedBitmap.recycle();
			cachedBitmap = null;
		}
	}

	/**
	 * Only a 4-character label on template 16 changes: the decoded string is inserted between its
	 * halves, so "ABCD" becomes "AB" + inserted + "CD"; other labels return unchanged, and null
	 * stays null.
	 */
	public final String formatLabel(String label) {
		if (!TextUtils.isEmpty(label) && label.length() == 4 && adType == 16) {
			int v = label.length() / 2;
			label = label.substring(0, v) + StringDecoder.decode(new byte[]{}, 215) + label.substring(v);
		}
		return label;
	}

	@Override
	public void initAdLayout() {
		adType = adParam.getTemplateIndex();
		switch (adType) {
			case 16:
				layoutId = R.layout.lgi;
				break;
			case 17:
				layoutId = R.layout.sha;
				break;
			// Unknown template indexes fall back to template 16 and record an extra key/value pair
			// in adParam's extras.
			default:
				adType = 16;
				String extraKey = StringDecoder.decode(new byte[]{}, 179);
				String extraValue = StringCodec.decode(new byte[]{}, 110);
				adParam.ensureExtras();
				adParam.extras.put(extraKey, extraValue);
				layoutId = R.layout.lgi;
				break;
		}
		FrameLayout.LayoutParams adRootLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
		adRootLayoutParams.gravity = Gravity.CENTER;
		// Inflated without a parent, so the root params come from addView on the next line.
		View adRootLayout = LayoutInflater.from(getContext()).inflate(layoutId, null);
		addView(adRootLayout, adRootLayoutParams);
		setBackgroundColor(Color.parseColor(StringCodec.decode(new byte[]{}, 61)));
		AdViewBinder.Builder binder = new AdViewBinder.Builder(adRootLayout);
		// These ids must match the views looked up below; wa8 belongs to logoLayout, which is
		// created here and only added to the media area by setImageViewParams or
		// setMediaViewParams.
		binder.buttonId = R.id.y0r;
		binder.mediaViewId = R.id.mxv;
		binder.logoId = R.id.wa8;
		binder.titleId = R.id.ycv;
		binder.descId = R.id.o76;
		adSpec = binder;
		rootView = findViewById(R.id.kjx);
		closeButton = (ImageView) findViewById(R.id.vwr);
		logoLayout = new LinearLayout(getContext());
		titleView = (TextView) findViewById(R.id.ycv);
		mediaContainer = (RatioFrameLayout) findViewById(R.id.mxv);
		descView = (TextView) findViewById(R.id.o76);
		buttonView = (TextView) findViewById(R.id.y0r);
		logoLayout.setOrientation(LinearLayout.HORIZONTAL);
		logoLayout.setId(R.id.wa8);
		// Root, media and button are always registered in childViews; the title is added only when
		// the template has one.
		childViews.add(rootView);
		childViews.add(mediaContainer);
		childViews.add(buttonView);
		String content = !TextUtils.isEmpty(adController.mDesc) ? adController.mDesc : "";
		if (!TextUtils.isEmpty(content)) {
			descView.setText(content);
		} else {
			// INVISIBLE rather than GONE keeps the description's space in the layout.
			descView.setVisibility(View.INVISIBLE);
		}
		String buttonText = adController.mButtonText;
		if (!TextUtils.isEmpty(buttonText)) {
			buttonText = formatLabel(buttonText);
		} else {
			// With no controller text, a decoded default label is used, still passed through
			// formatLabel.
			buttonText = StringDecoder.decode(new byte[]{}, 240);
			buttonText = formatLabel(buttonText);
		}
		buttonView.setText(buttonText);
		if (titleView != null) {
			String title = !TextUtils.isEmpty(adController.mTitle) ? adController.mTitle : StringCodec.decode(new byte[]{}, 22);
			titleView.setText(title);
			childViews.add(titleView);
		}
		setViewListener(buttonView);
		// Hidden here; showWithAnimation makes it visible.
		closeButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean canShowAd() {
		// Stretches this view to fill its parent and always reports the ad as showable.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;
		setLayoutParams(layoutParams);
		return true;
	}

	/**
	 * Draws the background layer: a non-null bitmap is shown at once with an overlay drawable on
	 * top; otherwise the image URL is loaded asynchronously, and a missing URL or failed load sets
	 * a fallback background color instead.
	 */
	public final void addBackgroundImage(RatioFrameLayout mediaContainer, Bitmap bitmap) {
		if (bitmap != null) {
			ImageView imageView = createImageView(getContext(), bitmap);
			mediaContainer.addView(imageView,
							new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			ImageView image = new ImageView(getContext());
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setImageResource(R.drawable.ubx);
			mediaContainer.addView(image,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			String url = getImageUrl();
			if (!TextUtils.isEmpty(url)) {
				// The image view is added empty before the load so the overlay added next sits
				// above it once the bitmap arrives.
				final ImageView imageView = createImageView(getContext(), null);
				mediaContainer.addView(imageView,
								new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				ImageView mask = new ImageView(getContext());
				mask.setScaleType(ImageView.ScaleType.FIT_XY);
				mask.setImageResource(R.drawable.ubx);
				mediaContainer.addView(mask,
						new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				loadImage(url, new ImageLoadCallback() {
					@Override
					public void onLoadFail(String url, String errInfo) {
						// Callbacks can arrive after adParam is cleared; they then only log and
						// leave the views alone.
						if (adParam == null) {
							Logger.logDebug(StringDecoder.decode(new byte[]{}, 223), StringCodec.decode(new byte[]{}, 93));
							return;
						}
						Logger.logVerbose(StringDecoder.decode(new byte[]{}, 157), StringDecoder.decode(new byte[]{}, 245) + errInfo);
						mediaContainer.setBackgroundColor(Color.parseColor(StringCodec.decode(new byte[]{}, 125)));
					}

					@Override
					public void onLoadSuccess(String url, Bitmap bitmap) {
						if (adParam == null) {
							Logger.logDebug(StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 208));
							return;
						}
						if (bitmap == null) {
							Logger.logVerbose(StringDecoder.decode(new byte[]{}, 52), StringCodec.decode(new byte[]{}, 113));
							mediaContainer.setBackgroundColor(Color.parseColor(StringCodec.decode(new byte[]{}, 46)));
						} else {
							Logger.logVerbose(StringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 64));
							// Caching the loaded bitmap lets closeAd recycle it.
							cachedBitmap = bitmap;
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			} else {
				mediaContainer.setBackgroundColor(Color.parseColor(StringCodec.decode(new byte[]{}, 199)));
			}
		}
		Logger.logVerbose(StringDecoder.decode(new byte[]{}, 233), StringCodec.decode(new byte[]{}, 6));
	}

	@Override
	public String getAdId() {
		return StringDecoder.decode(new byte[]{}, 199);
	}

	@Override
	public void showWithAnimation(AdViewHost hoster, String tag) {
		super.showWithAnimation(hoster, tag);
		// A positive timeout delays showing the close button by that many milliseconds; zero or
		// negative shows it immediately. The Handler posts to the calling thread's Looper.
		int timeout = getTimeout(adParam);
		if (timeout > 0) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					closeButton.setVisibility(View.VISIBLE);
				}
			}, timeout);
		} else {
			closeButton.setVisibility(View.VISIBLE);
		}
		View centerImg = rootView.findViewById(R.id.p8z);
		// Two animators on the center image go 1.0 → 0.8 → 1.0 over 1000 ms and repeat forever;
		// the set is kept in closeAnimator.
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(centerImg, StringCodec.decode(new byte[]{}, 136), new float[]{1.0f, 0.8f, 1.0f});
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(centerImg, StringDecoder.decode(new byte[]{}, 238), new float[]{1.0f, 0.8f, 1.0f});
		scaleX.setRepeatCount(ObjectAnimator.INFINITE);
		scaleY.setRepeatCount(ObjectAnimator.INFINITE);
		set.setDuration(1000);
		set.play(scaleX).with(scaleY);
		closeAnimator = set;
		set.start();
	}

	@Override
	public void setImageViewParams(Bitmap bitmap) {
		ImageView imageView = new ImageView(getContext());
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setImageBitmap(bitmap);
		imageView.setId(R.id.z3w);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;
		// The RGB_565 mutable copy, not the caller's bitmap, goes into cachedBitmap, so closeAd
		// recycles only the copy.
		Bitmap mediaBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
		cachedBitmap = mediaBitmap;
		addBackgroundImage(mediaContainer, mediaBitmap);
		mediaContainer.addView(imageView, layoutParams);
		FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
		logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		mediaContainer.addView(logoLayout, logoParams);
		setGGLogo(logoLayout);
	}

	@Override
	public void setMediaViewParams(View view) {
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;
		// Sets the media container's ratio before adding content; the background comes from the
		// controller's big bitmap, or falls back to the URL path when it is null.
		float ratio = 1.6f;
		mediaContainer.setRatio(ratio);
		Logger.logVerbose(StringCodec.decode(new byte[]{}, 70), StringCodec.decode(new byte[]{}, 174) + ratio);
		addBackgroundImage(mediaContainer, adController.bigBitmap);
		// A ConstraintLayout keeps its own layout params; any other view is stretched to fill the
		// container.
		if (view instanceof ConstraintLayout) {
			mediaContainer.addView(view);
		} else {
			mediaContainer.addView(view, layoutParams);
		}
		FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
		logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		mediaContainer.addView(logoLayout, logoParams);
		setGGLogo(logoLayout);
	}
}

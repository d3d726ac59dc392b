/*
 * Holds splash-screen settings in one shared instance, fills them once from an XML document and
 * builds the splash view from them. loadConfig takes the XML from a stored entry or an app asset,
 * runs it through ByteCodec.decode twice unless it comes from the default asset, and copies each
 * child element of the root into extras as a name/text pair. It then turns chosen entries into
 * typed fields through getString2 and the getBoolean, getInt and getHexInt parsers. createView
 * reads those fields back through getInstance(), so loadConfig must have run on the shared
 * instance first for loaded values to take effect; otherwise the field defaults apply. createView
 * takes one of three paths: a black full-screen image, a custom layout found by name, or the
 * built-in layout with an image, optional text rows and a marker icon.
 */
package app.splash.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.rfvacoy.attvwjuz.R;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.asset.config.AppMetaUtil;
import app.asset.config.AssetLoader;
import app.asset.config.ByteCodec;
import app.asset.config.Logger;
import app.config2.ConfigManager;
import app.report.upload.RemoteConfig;
import app.util.text.StringAppender;

import app.toast.DensityUtil;
import app.ui.text.AutoResizeTextView;

import com.grid.DeviceIdentity;
import com.lannerex.crypto.SecureStrings;
import com.owh.r.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Settings are public mutable fields written by the setters or by loadConfig; createView reads
 * them from the shared instance, not from this.
 */
public class ConfigHolder {

    /**
     * Raw name/text pairs from the root's child elements; a later element with the same name
     * replaces the earlier value, because put overwrites.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public ArrayMap<String, String> extras = new ArrayMap<>();
    public String imagePath;
    /**
     * Written by setEnabled, not by a setter of its own name.
     */
    public boolean autoClose = false;
    public boolean showImage = true;
    public boolean showText = true;
    public boolean fullScreen = true;
    public boolean forceReload = false;
    public boolean clickable = false;
    public String linkUrl;
    public boolean showLogo = true;
    public boolean noCache = false;
    public boolean animate = true;
    public boolean showCountdown = false;
    /**
     * Starts at 0; loadConfig keeps the current value when the entry is missing or empty.
     */
    public int displaySeconds;
    public boolean showSubtitle = true;
    /**
     * A value of -1 tells createView to keep its 30dp default bottom margin; any other value is
     * passed to setMargins as raw pixels, with no dp conversion.
     */
    public int marginBottom;
    public String headerText;
    public String detailText;
    public String topText;
    public String subtitle;
    public String footerText;
    /**
     * Stays 0, which is a fully transparent color, until loadConfig sets it; loadConfig falls back
     * to Color.BLACK.
     */
    public int textColor;
    /**
     * Set before parsing starts, so a load that fails partway is not tried again on a later call.
     */
    public boolean loaded = false;
    public boolean skipAllowed = false;
    public String adTag = "";
    public int scaleMode;
    public String backgroundColor = "";
    public boolean showProgress = false;
    public boolean finishOnTap = false;
    public int slotIndex;

    /**
     * Public and static, so it can also be replaced directly; getInstance only creates it when it
     * is null.
     */
    public static ConfigHolder instance;

    /**
     * Lazily creates the shared holder on first call and returns the same object afterwards.
     */
    public static ConfigHolder getInstance() {
        if (null == instance) {
            instance = new ConfigHolder();
        }
        return instance;
    }


    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Returns a black full-screen ImageView when emptyConfig is true. Otherwise it builds a view
     * only when forceReload is false; with forceReload true and emptyConfig false, it returns null
     * and attaches no touch listener.
     */
    public View createView(Context context, boolean emptyConfig) {
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 173), StringDecoder.decode(new byte[]{}, 48));

        View view = null;
        ImageView imageView = null;

        if (emptyConfig) {
            // Full-size FIT_XY with a black background, so the screen is filled without any
            // configured image.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView = new ImageView(context);
            view = imageView;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(params);
            imageView.setBackgroundColor(Color.BLACK);
        } else if (!getInstance().forceReload) {
            // Scale type comes from manifest meta-data; a value matching none of the three cases
            // keeps the FIT_XY default.
            String scaleMode = AppMetaUtil.getMetaDataString(context, StringDecoder.decode(new byte[]{}, 254));
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            if (scaleMode.equals(StringDecoder.decode(new byte[]{}, 18))) {
                scaleType = ImageView.ScaleType.FIT_CENTER;
            } else if (scaleMode.equals(StringDecoder.decode(new byte[]{}, 239))) {
                scaleType = ImageView.ScaleType.FIT_XY;
            } else if (scaleMode.equals(StringDecoder.decode(new byte[]{}, 87))) {
                scaleType = ImageView.ScaleType.CENTER_CROP;
            }
            Resources resources = context.getResources();
            String packageName = context.getPackageName();
            // getIdentifier returns 0 when the named layout is absent, so a positive id means a
            // custom layout exists; it is inflated as is, with none of the image, text or
            // device-id setup below.
            int resId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, 132), StringDecoder.decode(new byte[]{}, 65), packageName);
            if (resId > 0) {
                view = View.inflate(context, resId, null);
            } else {
                // The built-in layout supplies the image view, the text container and the
                // device-id text view looked up below.
                view = View.inflate(context, R.layout.d6v, null);
                imageView = view.findViewById(R.id.yzr);


                imageView.setScaleType(scaleType);
                // FIT_XY only stretches across the whole screen if the view itself fills its
                // parent.
                if (scaleType == ImageView.ScaleType.FIT_XY) {
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }


                // An asset image takes precedence over the bundled drawables; if opening or
                // reading fails, the stack trace is printed and the image stays empty.
                if (!TextUtils.isEmpty(getInstance().imagePath)) {

                    AssetManager assetManager = context.getAssets();
                    try {
                        InputStream inputStream = assetManager.open(getInstance().imagePath);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        imageView.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no asset path, a bundled drawable is chosen from the screen's aspect
                    // ratio.
                    int width = context.getResources().getDisplayMetrics().widthPixels;
                    int height = context.getResources().getDisplayMetrics().heightPixels;

                    StringBuilder sizeBuilder = new StringBuilder();
                    StringAppender.appendDecoded(new byte[]{}, 234, sizeBuilder, width);
                    String sizeText = StringAppender.appendDecodedAndBuild(new byte[]{}, 127, sizeBuilder, height);
                    Logger.logVerbose(StringDecoder.decode(new byte[]{}, 44), sizeText);
                    // Dividing the shorter side by the longer one makes the ratio the same in both
                    // orientations; 1080x2340 and 2340x1080 both give about 0.46.
                    double x = width < height ? (double) width : (double) height;
                    double y = width < height ? (double) height : (double) width;

                    double proportion = AppMetaUtil.divide2(x, y, 1);
                    Logger.logVerbose(StringDecoder.decode(new byte[]{}, 157), StringDecoder.decode(new byte[]{}, 233) + proportion);

                    // Narrow screens below 0.8 get t1i and squarer ones get owl; 1080x2340 at
                    // about 0.46 gets t1i, while 1200x1300 at about 0.92 gets owl.
                    int imageId = proportion < 0.8 ? R.drawable.t1i : R.drawable.owl;
                    if (imageId > 0) {

                        imageView.setImageResource(imageId);
                    }
                }
                LinearLayout linearLayout = view.findViewById(R.id.xh1);
                int padding = DensityUtil.dpToPx(context, 6);
                int paddingBottom = DensityUtil.dpToPx(context, 30);

                // Text size is in sp: 12 in portrait, raised to 14 in landscape.
                int textSize = 12;

                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    textSize = 14;
                }


                FrameLayout.LayoutParams txtlayoutParams;

                // The text rows and the marker icon are built only when showCountdown is set;
                // otherwise the container keeps its inflated content.
                if (getInstance().showCountdown) {

                    // Both branches reuse the container's existing params, which must be
                    // FrameLayout.LayoutParams for the cast to succeed; only a marginBottom other
                    // than -1 replaces the 30dp bottom margin.
                    if (getInstance().marginBottom != -1) {
                        txtlayoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                        paddingBottom = getInstance().marginBottom;

                    } else {
                        txtlayoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                    }
                    txtlayoutParams.setMargins(padding, 0, padding, paddingBottom);
                    linearLayout.setLayoutParams(txtlayoutParams);

                    // The top row is a plain bold 16sp TextView; the other rows auto-size between
                    // 8dp and 14dp and all start black.
                    TextView trTxtView = new TextView(context);
                    trTxtView.setMaxLines(1);
                    trTxtView.setGravity(Gravity.CENTER);
                    trTxtView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    trTxtView.setTextColor(context.getResources().getColor(android.R.color.black));
                    trTxtView.setText(context.getResources().getString(R.string.tih));
                    trTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                    AutoResizeTextView counterTxtView = new AutoResizeTextView(context);
                    counterTxtView.setMaxLines(1);
                    counterTxtView.setGravity(Gravity.CENTER);
                    counterTxtView.setTextColor(context.getResources().getColor(android.R.color.black));
                    counterTxtView.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    counterTxtView.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    counterTxtView.setmMargin(DensityUtil.dpToPx(context, 6));
                    counterTxtView.setVisibility(View.GONE);
                    counterTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    // The runnable is posted to run on the view 100 ms later.
                    counterTxtView.postDelayed(new ShowViewRunnable1(counterTxtView), 100);

                    AutoResizeTextView clickBtn = new AutoResizeTextView(context);
                    clickBtn.setMaxLines(1);
                    clickBtn.setGravity(Gravity.CENTER);
                    clickBtn.setTextColor(context.getResources().getColor(android.R.color.black));
                    clickBtn.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    clickBtn.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    clickBtn.setmMargin(DensityUtil.dpToPx(context, 6));
                    clickBtn.setVisibility(View.GONE);
                    clickBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    clickBtn.postDelayed(new ShowViewRunnable2(clickBtn), 100);

                    AutoResizeTextView titleText = new AutoResizeTextView(context);
                    titleText.setMaxLines(1);
                    titleText.setGravity(Gravity.CENTER);
                    titleText.setTextColor(context.getResources().getColor(android.R.color.black));
                    titleText.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    titleText.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    titleText.setmMargin(DensityUtil.dpToPx(context, 6));
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    titleText.postDelayed(new ShowViewRunnable3(titleText), 100);

                    AutoResizeTextView contentText = new AutoResizeTextView(context);
                    contentText.setMaxLines(1);
                    contentText.setGravity(Gravity.CENTER);
                    contentText.setTextColor(context.getResources().getColor(android.R.color.black));
                    contentText.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    contentText.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    contentText.setmMargin(DensityUtil.dpToPx(context, 6));
                    contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    contentText.postDelayed(new ShowViewRunnable4(contentText), 100);

                    AutoResizeTextView footerText = new AutoResizeTextView(context);
                    footerText.setMaxLines(1);
                    footerText.setGravity(Gravity.CENTER);
                    footerText.setTextColor(context.getResources().getColor(android.R.color.black));
                    footerText.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    footerText.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    footerText.setmMargin(DensityUtil.dpToPx(context, 6));
                    footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    footerText.postDelayed(new ShowViewRunnable4(footerText), 100);

                    // The width of this resource string is the reference that the title, content
                    // and footer rows are padded to match.
                    String clickText = context.getResources().getString(R.string.xzi);


                    counterTxtView.setText(clickText);
                    clickBtn.setText(R.string.fh8);

                    // loadConfig sets headerText and detailText to an empty string when their
                    // entries are missing, so after a load neither part is null.
                    String contentTextStr = getInstance().headerText + StringDecoder.decode(new byte[]{}, 32) + getInstance().detailText;

                    // pad the title on both sides; letters and digits count as half a character
                    double hodLength = 0;
                    if (!TextUtils.isEmpty(contentTextStr)) {
                        int i = contentTextStr.length();
                        while (--i >= 0) {
                            char chr = contentTextStr.charAt(i);
                            if (Character.isDigit(chr) || (chr >= 'A' && chr <= 'Z') || (chr >= 'a' && chr <= 'z')) {
                                hodLength += 0.5;
                            } else {
                                hodLength += 1;
                            }
                        }

                        // Padding per side is half the gap plus one, cut to an int: with a
                        // 20-character reference and a weighted length of 6.5, (20 - 6.5) / 2 + 1
                        // = 7.75, so 7 pad units go on each side.
                        if (clickText.length() > hodLength) {
                            int hodDiv = (int) (((clickText.length() - (float) hodLength) / 2) + 1);
                            if (hodDiv > 0) {
                                StringBuffer hodStringBuffer = new StringBuffer();
                                for (int i1 = 0; i1 < hodDiv; i1++) {
                                    hodStringBuffer.append(StringDecoder.decode(new byte[]{}, 210));
                                }
                                contentTextStr = hodStringBuffer.toString() + contentTextStr + hodStringBuffer.toString();
                            }
                        }
                        // The title text is set even when it will not be added; whether it is
                        // added is decided further down.
                        titleText.setText(contentTextStr);
                    }

                    // The content row is built the same way from topText and subtitle, with its
                    // own separator and pad unit.
                    String footerTextStr = getInstance().topText + StringDecoder.decode(new byte[]{}, 145) + getInstance().subtitle;
                    double cutLength = 0;
                    if (!TextUtils.isEmpty(footerTextStr)) {
                        int i = footerTextStr.length();

                        while (--i >= 0) {
                            char chr = footerTextStr.charAt(i);
                            if (Character.isDigit(chr) || (chr >= 'A' && chr <= 'Z') || (chr >= 'a' && chr <= 'z')) {
                                cutLength += 0.5;
                            } else {
                                cutLength += 1;
                            }
                        }

                        // Text already as wide as the reference, by weighted length, is left
                        // unpadded.
                        if (clickText.length() > cutLength) {
                            int cutNum = (int) (((clickText.length() - (float) cutLength) / 2) + 1);
                            if (cutNum > 0) {
                                StringBuffer cutBuffer = new StringBuffer();
                                for (int i1 = 0; i1 < cutNum; i1++) {
                                    cutBuffer.append(StringDecoder.decode(new byte[]{}, 147));
                                }
                                footerTextStr = cutBuffer.toString() + footerTextStr + cutBuffer.toString();
                            }
                        }
                        contentText.setText(footerTextStr);
                    }

                    // The footer row uses footerText alone, so it can be empty; then its text is
                    // never set and the row is not added.
                    cutLength = 0;
                    footerTextStr = getInstance().footerText;
                    if (!TextUtils.isEmpty(footerTextStr)) {
                        int i = footerTextStr.length();

                        while (--i >= 0) {
                            char chr = footerTextStr.charAt(i);
                            if (Character.isDigit(chr) || (chr >= 'A' && chr <= 'Z') || (chr >= 'a' && chr <= 'z')) {
                                cutLength += 0.5;
                            } else {
                                cutLength += 1;
                            }
                        }

                        // The pad count is logged before padding; in this branch it is at least 1,
                        // since the gap is positive.
                        if (clickText.length() > cutLength) {
                            int cutNum = (int) (((clickText.length() - (float) cutLength) / 2) + 1);
                            StringBuilder cutBuilder = new StringBuilder();
                            String cutText = StringAppender.appendDecodedAndBuild(new byte[]{}, 161, cutBuilder, cutNum);
                            Logger.logDebug(StringDecoder.decode(new byte[]{}, 185), cutText);
                            if (cutNum > 0) {
                                StringBuffer cutBuffer = new StringBuffer();
                                for (int i1 = 0; i1 < cutNum; i1++) {
                                    cutBuffer.append(StringDecoder.decode(new byte[]{}, 155));
                                }
                                footerText.setText(cutBuffer.toString() + footerTextStr + cutBuffer.toString());
                            } else {
                                footerText.setText(footerTextStr);
                            }
                        } else {
                            footerText.setText(footerTextStr);
                        }
                    }

                    // The configured color replaces the black set when each row was created;
                    // without a prior load it is 0 and the rows are invisible.
                    trTxtView.setTextColor(getInstance().textColor);
                    counterTxtView.setTextColor(getInstance().textColor);
                    clickBtn.setTextColor(getInstance().textColor);
                    titleText.setTextColor(getInstance().textColor);
                    contentText.setTextColor(getInstance().textColor);
                    footerText.setTextColor(getInstance().textColor);

                    // The three fixed rows show only when the reference text is non-empty and
                    // showSubtitle is true; all three share one visibility.
                    int txtVisibility = View.GONE;
                    if (counterTxtView.getText().length() > 0) {
                        if (getInstance().showSubtitle) {
                            txtVisibility = View.VISIBLE;
                        }
                    }
                    trTxtView.setVisibility(txtVisibility);
                    counterTxtView.setVisibility(txtVisibility);
                    clickBtn.setVisibility(txtVisibility);

                    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Clearing the container drops its inflated children, so the rows are added in
                    // a fixed order: icon, the three fixed rows, then title, content and footer
                    // when they have text.
                    linearLayout.removeAllViews();

                    // Modes 1 to 3 pick an icon drawable; any other value hides it, but the icon
                    // is still added and still gets the click listener.
                    int midiAdType = getInstance().getImageMode();
                    ImageView adIcon = new ImageView(context);
                    switch (midiAdType) {
                        case 1:
                            adIcon.setVisibility(View.VISIBLE);
                            adIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.mve));
                            break;
                        case 2:
                            adIcon.setVisibility(View.VISIBLE);
                            adIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.afp));
                            break;
                        case 3:
                            adIcon.setVisibility(View.VISIBLE);
                            adIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.rvm));
                            break;
                        default:
                            adIcon.setVisibility(View.GONE);
                    }

                    // The listener gets this holder, the context and the same mode used to pick
                    // the icon.
                    adIcon.setOnClickListener(new InfoDialogClickListener(this, context, midiAdType));

                    // The icon is 40x50 dp, centered horizontally, with a 20dp gap below it.
                    int adIconWidth = DensityUtil.dpToPx(context, 40);
                    int adIconHeight = DensityUtil.dpToPx(context, 50);
                    LinearLayout.LayoutParams adIconLayoutParams = new LinearLayout.LayoutParams(adIconWidth, adIconHeight);
                    adIconLayoutParams.bottomMargin = DensityUtil.dpToPx(context, 20);
                    adIconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

                    linearLayout.addView(adIcon, adIconLayoutParams);

                    linearLayout.addView(trTxtView, textLayoutParams);
                    linearLayout.addView(counterTxtView, textLayoutParams);
                    linearLayout.addView(clickBtn, textLayoutParams);


                    // The title row is added when either headerText or detailText has text, even
                    // though the padded title text was set regardless.
                    if (TextUtils.isEmpty(getInstance().headerText) && TextUtils.isEmpty(getInstance().detailText)) {
                        titleText.setVisibility(View.GONE);
                    } else {
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 193));
                        linearLayout.addView(titleText, textLayoutParams); // title
                    }

                    if (TextUtils.isEmpty(getInstance().topText) && TextUtils.isEmpty(getInstance().subtitle)) {
                        contentText.setVisibility(View.GONE);
                    } else {
                        linearLayout.addView(contentText, textLayoutParams); // content
                    }

                    if (!TextUtils.isEmpty(getInstance().footerText)) {
                        linearLayout.addView(footerText, textLayoutParams); // footer
                    } else {
                        footerText.setVisibility(View.GONE);
                    }

                }

                // The device-id row is set up for the built-in layout whether or not the text rows
                // were built; it is hidden when the id is empty.
                String gaId = DeviceIdentity.getHashedDeviceId();
                TextView gaTxtView = view.findViewById(R.id.r02);
                int gaTxtVisibility = View.GONE;
                if (!TextUtils.isEmpty(gaId)) {
                    gaTxtView.setText(gaId);
                    gaTxtVisibility = View.VISIBLE;
                }
                gaTxtView.setVisibility(gaTxtVisibility);
            }


        }

        // Any non-null result gets the touch listener, including the black ImageView from the
        // emptyConfig path.
        if (view != null)
            view.setOnTouchListener(new IxdaRoProvider());
        return view;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public void setScaleMode(int mode) {
        this.scaleMode = mode;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setNoCache(boolean noCache) {
        this.noCache = noCache;
    }

    public void setAdTag(String tag) {
        this.adTag = tag;
    }

    /**
     * Despite its name, this writes autoClose; loadConfig calls it with the current autoClose as
     * fallback.
     */
    public void setEnabled(boolean autoClose) {
        this.autoClose = autoClose;
    }


    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public ArrayMap<String, String> getExtras() {
        return extras;
    }

    /**
     * Returns an empty string when the key is absent; a key stored with a null value returns null.
     */
    public String getExtra(String key) {
        ArrayMap<String, String> extras = this.extras;
        if (extras != null && extras.containsKey(key)) {
            return this.extras.get(key);
        }
        return "";
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }


    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }


    public void setDisplaySeconds(int displaySeconds) {
        this.displaySeconds = displaySeconds;
    }

    public int getDisplaySeconds() {
        return displaySeconds;
    }

    public void setShowSubtitle(boolean showSubtitle) {
        this.showSubtitle = showSubtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setShowCountdown(boolean showCountdown) {
        this.showCountdown = showCountdown;
    }

    public void setSkipAllowed(boolean skipAllowed) {
        this.skipAllowed = skipAllowed;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setFinishOnTap(boolean finishOnTap) {
        this.finishOnTap = finishOnTap;
    }


    public void setShowText(boolean showText) {
        this.showText = showText;
    }


    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }


    public int getScaleMode() {
        return scaleMode;
    }

    /**
     * Runs once per holder, guarded by loaded. It picks a source, parses it as XML, fills extras,
     * then applies typed fields in order; any exception ends the load, so fields after the failing
     * entry keep their values.
     */
    public void loadConfig(Context context) {


        if (loaded)
            return;

        loaded = true;

        InputStream stream;
        try {
                // The stored config name comes from ConfigManager; it is used both to look up a
                // stored entry and as an asset name.
                String adConfig = ConfigManager.getConfig().getString(StringDecoder.decode(new byte[]{}, 135));
                // A stored entry, when present, takes precedence over any asset.
                String adLink = AssetLoader.readConfigEntry(context, adConfig);
                if (!TextUtils.isEmpty(adLink)) {
                    // the stored config is encoded twice
                    adLink = new String(ByteCodec.decode(adLink));
                    adLink = new String(ByteCodec.decode(adLink));
                    // The decoded text is re-encoded with a named charset so the XML parser reads
                    // bytes in a known encoding.
                    stream = new ByteArrayInputStream(adLink.getBytes(StringDecoder.decode(new byte[]{}, 103)));
                } else {
                    // With no name, or a name equal to one reserved value, a default asset is
                    // parsed as is, without decoding.
                    if (TextUtils.isEmpty(adConfig) || adConfig.equals(StringDecoder.decode(new byte[]{}, 130))) {
                        stream =
                                context.getAssets().open(StringDecoder.decode(new byte[]{}, 74));
                    } else {
                        // The named asset is read line by line and joined with no line breaks, so
                        // the encoded text is taken as one string.
                        InputStreamReader streamReader = new InputStreamReader(context.getAssets().open(adConfig));
                        BufferedReader reader = new BufferedReader(streamReader);
                        StringBuffer buffer = new StringBuffer();
                        String lineText;

                        while ((lineText = reader.readLine()) != null) {
                            buffer.append(lineText);
                        }
                        reader.close();
                        String adResult = buffer.toString();

                        // Asset text is decoded twice, like the stored entry, before it is parsed.
                        adResult = new String(ByteCodec.decode(adResult));
                        adResult = new String(ByteCodec.decode(adResult));

                        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 152) + adResult);
                        stream = new ByteArrayInputStream(adResult.getBytes(StringDecoder.decode(new byte[]{}, 108)));
                    }
                }


                DocumentBuilderFactory factory =
                        DocumentBuilderFactory.newInstance();
                try {
                    // With DOCTYPE declarations refused, a document that contains one fails to
                    // parse and the load stops in the outer catch.
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                    // not every parser supports this feature
                }
                DocumentBuilder builder =
                        factory.newDocumentBuilder();
                Document document =
                        builder.parse(stream);
                Element element =
                        document.getDocumentElement();
                if (element != null) {
                    NodeList nodeList = element.getChildNodes();
                    if (nodeList != null) {
                        // Only direct element children of the root are stored, keyed by tag name;
                        // text, whitespace and comment nodes are skipped, and nested elements are
                        // flattened into their text content.
                        for (int index = 0; index < nodeList.getLength(); index++) {

                            if (nodeList.item(index).getNodeType() == Node.ELEMENT_NODE) {
                                getExtras().put(nodeList.item(index).getNodeName(), nodeList.item(index).getTextContent());
                            }
                        }
                    }


                    // scaleMode becomes 0 when the entry matches one value ignoring case, and 1
                    // otherwise, including when the entry is missing.
                    setScaleMode(!getString2(StringDecoder.decode(new byte[]{}, 239), "").equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 170)) ? 1 : 0);
                    // Boolean settings fall back to their current field values, so a missing or
                    // empty entry keeps the default; any non-empty text other than "true",
                    // ignoring case, gives false.
                    setEnabled(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 205), ""), autoClose));
                    setLinkUrl(getString2(StringDecoder.decode(new byte[]{}, 82), ""));
                    setImagePath(getString2(StringDecoder.decode(new byte[]{}, 243), ""));
                    getString2(StringDecoder.decode(new byte[]{}, 244), "");
                    setShowImage(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 187), ""), showImage));
                    setShowText(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 133), ""), showText));
                    setFullScreen(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 220), ""), fullScreen));
                    setForceReload(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 118), ""), forceReload));
                    setClickable(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 126), ""), clickable));
                    setShowLogo(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 124), ""), showLogo));
                    setNoCache(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 66), ""), noCache));
                    setAnimate(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 221), ""), animate));
                    getInt(getString2(StringDecoder.decode(new byte[]{}, 163), ""), 3000);
                    // The current displaySeconds is the fallback, so a missing entry keeps any
                    // value set earlier; non-numeric text throws and ends the load.
                    setDisplaySeconds(getInt(getString2(StringDecoder.decode(new byte[]{}, 71), ""), getInstance().getDisplaySeconds()));
                    getInt(getString2(StringDecoder.decode(new byte[]{}, 34), ""), 0);
                    // slotIndex falls back to 0 when its entry is missing or empty.
                    setSlotIndex(getInt(getString2(StringDecoder.decode(new byte[]{}, 207), ""), 0));
                    getInt(getString2(StringDecoder.decode(new byte[]{}, 139), ""), -1);
                    getBoolean(getString2(StringDecoder.decode(new byte[]{}, 200), ""), false);
                    setShowCountdown(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 143), ""), showCountdown));
                    setShowSubtitle(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 199), ""), showSubtitle));
                    // The five text fields fall back to an empty string, which keeps the later
                    // string concatenation in createView free of null.
                    setHeaderText(getString2(StringDecoder.decode(new byte[]{}, 202), ""));
                    setDetailText(getString2(StringDecoder.decode(new byte[]{}, 37), ""));
                    setTopText(getString2(StringDecoder.decode(new byte[]{}, 189), ""));
                    setSubtitle(getString2(StringDecoder.decode(new byte[]{}, 249), ""));
                    setFooterText(getString2(StringDecoder.decode(new byte[]{}, 58), ""));
                    // The color is read as bare hexadecimal with no leading '#'; "FF000000" parses
                    // to 4278190080, and the int cast keeps the low 32 bits, giving opaque black
                    // (-16777216).
                    setTextColor(getHexInt(getString2(StringDecoder.decode(new byte[]{}, 188), ""), Color.BLACK));
                    // A missing entry stores -1, which createView treats as "use the 30dp
                    // default".
                    setMarginBottom(getInt(getString2(StringDecoder.decode(new byte[]{}, 44), ""), -1));
                    setSkipAllowed(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 13), ""), skipAllowed));
                    setShowProgress(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 63), ""), showProgress));
                    setFinishOnTap(getBoolean(getString2(StringDecoder.decode(new byte[]{}, 81), ""), finishOnTap));
                    // adTag and backgroundColor are stored as raw text and become empty when
                    // absent.
                    setAdTag(getString2(StringDecoder.decode(new byte[]{}, 38), ""));
                    setBackgroundColor(getString2(StringDecoder.decode(new byte[]{}, 104), ""));
                    getInt(getString2(StringDecoder.decode(new byte[]{}, 245), ""), 0);
                    getString2(StringDecoder.decode(new byte[]{}, 39), "");
                    if (getString2(StringDecoder.decode(new byte[]{}, 217), null) != null) {
                        String lazyDist = getString2(StringDecoder.decode(new byte[]{}, 152), "");
                        if (!TextUtils.isEmpty(lazyDist)) {
                            lazyDist.split(StringDecoder.decode(new byte[]{}, 192));
                        }
                    } else {
                        StringDecoder.decode(new byte[]{}, 119);
                        StringDecoder.decode(new byte[]{}, 133);
                    }
                }
            } catch (Exception e) {
                // values applied before the failure are kept
            }
        }

        /**
         * Returns the fallback for null or empty text; otherwise only "true", in any case, gives
         * true.
         */
        public final boolean getBoolean(String str, boolean fallback) {
            if (!TextUtils.isEmpty(str)) {
                return Boolean.parseBoolean(str);
            } else {
                return fallback;
            }
        }

        /**
         * Returns the fallback for null or empty text; other text must be a plain decimal int, so
         * "3s" throws NumberFormatException.
         */
        public final int getInt(String str, int fallback) {
            if (!TextUtils.isEmpty(str)) {
                return Integer.parseInt(str);
            } else {
                return fallback;
            }
        }

        /**
         * Parses base-16 text through long so values above 0x7FFFFFFF, such as colors with a high
         * alpha byte, do not overflow before the int cast; invalid hex throws
         * NumberFormatException.
         */
        public final int getHexInt(String str, int fallback) {
            if (!TextUtils.isEmpty(str)) {
                return (int) Long.parseLong(str, 16);
            } else {
                return fallback;
            }
        }

        /**
         * Returns the stored value when the key is present with a non-null value, so an empty
         * stored string is returned as is and the typed parsers then fall back.
         */
        public final String getString2(String key, String fallback) {
            if (extras.containsKey(key) && extras.get(key) != null) {
                return extras.get(key);
            }
            return fallback;
        }

        /**
         * A non-empty decrypted value is parsed as a decimal int, and a non-numeric one throws out
         * of createView; when it is empty, the mode comes from the remote config's retryCount
         * field.
         */
        public int getImageMode() {
            String imageMode = SecureStrings.decryptString(StringDecoder.decode(new byte[]{}, 249));
            if (TextUtils.isEmpty(imageMode)) {
                return RemoteConfig.fetchConfig().retryCount;
            } else {
                return Integer.parseInt(imageMode);
            }
        }


    }

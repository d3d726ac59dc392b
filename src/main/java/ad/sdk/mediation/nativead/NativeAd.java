package ad.sdk.mediation.nativead;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.mediation.controller.AdItem;

/**
 * A native ad that a platform loaded: its texts, images and the ad request it answers.
 */
public class NativeAd {

    public AdItem mADParam;
    public String mTitle;
    public String mDesc;
    public String mIconUrl;
    public Bitmap mIconBitmap;
    public Bitmap bigBitmap;
    public List<String> mImageList = new ArrayList<>();
    /** How the ad is drawn (by its platform, or by the app from its texts and images). */
    public String renderType;

    public NativeAd(AdItem param) {
        this.mADParam = param;
    }

    public Bitmap getIcon() {
        return mIconBitmap;
    }
}

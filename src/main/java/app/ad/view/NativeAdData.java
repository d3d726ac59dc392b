/*
 * Carries one native ad's text, images, media view, callbacks and owning controller between an ad
 * source and the view that displays it. Registering a view hands the binding to whichever
 * registration listener the source installed, then, for a controller whose id is not -1, stores an
 * extra, logs, reports exposure and starts tracking. destroy releases the controller, recycles the
 * large bitmap, empties the image list and drops listener and view references; afterwards
 * mImageList is null.
 */
package app.ad.view;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.asset.config.Logger;
import ad.sdk.mediation.controller.AdController2;
import ad.support.text.codec.impl.TextDecoder;

/**
 * <h1>原生广告数据</h1>
 */
public class NativeAdData {

    /**
     * Set in each constructor from a decoder call; used as both the tag and the message prefix of
     * the registration log lines.
     */
    public String logTag;

    public String mPackageName;

    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mAdSource;

    public View mediaView;

    public String mIconUrl;
    public Bitmap mLogoBitmap;

    public IconLoadListener mIconLoadSuccessListener;
    public RegisterViewListener mRegisterViewListener;
    public RegisterListener mRegisterListener;

    public DownloadListener2 mDownloadListener;
    public VideoAdListener mMediaListener;
    public HashMap extInfo;

    public Object data;

    public AdController2 mADParam;

    public String renderType;
    public Bitmap bigBitmap;
    /**
     * Starts as an empty list and becomes null after destroy.
     */
    public List<String> mImageList = new ArrayList<>();

    public NativeAdData() {
        logTag = StringDecoder.decode(new byte[]{}, 94);
    }

    /**
     * Keeps the controller that registration and destroy act on; with a null controller both skip
     * their controller steps.
     */
    public NativeAdData(AdController2 controller) {
        logTag = StringDecoder.decode(new byte[]{}, 36);
        this.mADParam = controller;
    }

    public String getTitle() {
        return mTitle;
    }

    public void registerView(ViewGroup root, List<View> clickViewList, FrameLayout.LayoutParams viewParams) {

        // Optional: without a listener nothing is bound, but the exposure steps below still run.
        if (mRegisterListener != null) {

            mRegisterListener.registerAd(root, clickViewList, viewParams);

        }

        // An id of -1 skips the extra, the log, the exposure report and tracking; when they run,
        // the report comes before startTracking.
        if (mADParam != null && mADParam.getId() != -1) {

            mADParam.putExtra(StringDecoder.decode(new byte[]{}, 177),
                    TextDecoder.decode(new byte[]{}, 176));
            Logger.logVerbose(logTag, logTag + StringDecoder.decode(new byte[]{}, 33));
            mADParam.reportExposure();
            mADParam.startTracking();
        }
    }

    public String getButtonText() {
        return mButtonText;
    }

    public String getDesc() {
        return mDesc;
    }

    public void destroy() {

        // release runs first and recycle runs last, with the local cleanup between them.
        if (mADParam != null) {
            mADParam.release();
        }

        Logger.logVerbose(TextDecoder.decode(new byte[]{}, 214), TextDecoder.decode(new byte[]{}, 22));

        // Recycling only a bitmap that is not already recycled avoids a second recycle; the logo
        // bitmap is only dereferenced, not recycled.
        if (bigBitmap != null && !bigBitmap.isRecycled()) {
            bigBitmap.recycle();
        }
        bigBitmap = null;
        mLogoBitmap = null;

        if (data != null) {
            data = null;
        }

        // Clearing before dropping the reference also empties the list for any other holder of the
        // same list object.
        if (mImageList != null) {
            mImageList.clear();
            mImageList = null;
        }

        if (mIconLoadSuccessListener != null) {
            mIconLoadSuccessListener = null;
        }

        if (mRegisterListener != null) {
            mRegisterListener = null;
        }

        if (mDownloadListener != null) {
            mDownloadListener = null;
        }
        if (mMediaListener != null) {
            mMediaListener = null;
        }
        if (mADParam != null) {
            mADParam.recycle();
        }

        if (mediaView != null) {
            mediaView = null;
        }
    }

    public View getMediaView() {
        return mediaView;
    }

    public interface RegisterListener {
        void registerAd(ViewGroup adView, List<View> clickViewList, FrameLayout.LayoutParams viewParams);
    }

    public void registerViewBinder(AdViewBinder viewBinder, List<View> clickViewList,
                                   FrameLayout.LayoutParams viewParams) {

        // Same flow as registerView, except the listener receives an AdViewBinder instead of a
        // root ViewGroup.
        if (mRegisterViewListener != null) {

            mRegisterViewListener.registerAd(viewBinder, clickViewList, viewParams);

        }
        if (mADParam != null && mADParam.getId() != -1) {
            mADParam.putExtra(StringDecoder.decode(new byte[]{}, 154),
                    StringDecoder.decode(new byte[]{}, 62));
            Logger.logVerbose(logTag, logTag + TextDecoder.decode(new byte[]{}, 26));
            mADParam.reportExposure();
            mADParam.startTracking();
        }
    }

    public interface RegisterViewListener {
        void registerAd(AdViewBinder viewBinder, List<View> clickViewList, FrameLayout.LayoutParams viewParams);
    }


    public interface IconLoadListener {

    }

    /**
     * Playback callbacks that an ad source reports through mMediaListener.
     */
    public interface VideoAdListener {

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdError(int errorCode, String errorMsg);

        void onVideoAdComplete();

        void onProgressUpdate(long currentTimeMillis, long totalLength);

        void onVideoLoad();
    }

    /**
     * Download callbacks held in mDownloadListener, with progress reported as an int percent.
     */
    public interface DownloadListener2 {

        void onDownloadStart();

        void onDownloadProgress(int percent);

        void onDownloadFinish();

        void onDownloadError(int errLevel, String error);

    }
}

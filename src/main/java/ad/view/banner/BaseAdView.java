/*
 * Abstract FrameLayout base for ad views that keeps the ad's wrapper, parameter object, bitmap,
 * animator and close handler, and runs the shared show and close sequence. The constructor takes
 * the parameter object from the wrapper and builds the layout only when both exist. showAd refuses
 * to run without that object or when the view is already attached, and then asks the subclass gate
 * canShowAd before calling setAdResources. closeAd tears down in a fixed order: animation, then
 * child views and parent link, then slot registration and resources, then the held references.
 */
package ad.view.banner;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.media.ads.AdManager;
import com.media.ads.AdManager.CloseListener;
import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdViewHost;
import app.ad.view.AdViewBinder;
import app.ad.view.NativeAdWrapper;
import app.asset.config.Logger;
import ad.sdk.util.common.view.ViewUtils;
import app.common.util.text.codec.TextDecoder;

/**
 * 广告基类
 */

public abstract class BaseAdView extends FrameLayout implements AdView {

    /**
     * Cancelled and cleared in closeAd so a running close animation stops before the views are
     * removed.
     */
    public Animator closeAnimator;

    /**
     * Tracking list that closeAd clears after the children are removed.
     */
    public List<View> childViews = new ArrayList<>();

    public boolean shown;
    public AdCallbackMarker closeListener;

    public Bitmap adBitmap;

    public NativeAdWrapper adController;

    public AdViewBinder.Builder adSpec;

    public AdController2 adParam;

    public BaseAdView(@NonNull Context context, NativeAdWrapper adController) {
        this(context, null, adController);
    }

    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdWrapper adController) {
        this(context, attrs, 0, adController);
    }

    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdWrapper adController) {
        super(context, attrs, defStyleAttr);
        this.adController = adController;
        // Without a wrapper or its parameter object, adParam stays null and initAdLayout never
        // runs, which makes showAd return early later.
        if (adController == null || adController.mADParam == null) {
            return;
        }
        this.adController = adController;
        adParam = adController.mADParam;
        // Runs inside the superclass constructor, so subclass field initializers have not yet run
        // when initAdLayout is called.
        initAdLayout();
    }

    @Override
    public void closeAd() {

        if (adParam != null) {
            Logger.logVerbose(TextDecoder.decode(new byte[]{}, 46), StringDecoder.decode(new byte[]{}, 152) + adParam.getSlotIndex() + StringDecoder.decode(new byte[]{}, 251) + adParam.getAdTag());
        }

        // Each teardown stage has its own try, so a failure in one stage still lets the later
        // stages run.
        try {
            if (closeAnimator != null) {
                closeAnimator.cancel();
                closeAnimator = null;
            }
        } catch (Exception e) {
            Logger.logDebugWithError(StringDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 116), e);
        }

        try {
            removeAllViews();
            // Detaches this view from its parent once its own children are gone.
            ViewUtils.removeFromParent(this);
            childViews.clear();
        } catch (Exception e) {
            Logger.logDebugWithError(StringDecoder.decode(new byte[]{}, 64), TextDecoder.decode(new byte[]{}, 45), e);
        }

        try {
            if (closeListener != null) {
                // 从管理器中移除该广告位
                CloseListener listener = (CloseListener) closeListener;
                if (listener.adParam.getSlotIndex() != -1) {
                    AdManager manager = listener.manager;
                    int slotIndex = listener.adParam.getSlotIndex();
                    // A negative index other than -1 skips removal from slotViews but still
                    // reaches onAdRemoved; for example, -2 gets only the notification.
                    if (slotIndex >= 0) {
                        manager.slotViews.remove(slotIndex);
                    }
                    listener.manager.onAdRemoved(listener.adParam.getSlotIndex());
                }
            }
            if (adParam != null) {
                // Index -1 marks an ad with no slot; its three resources are then released one by
                // one against the owner instead of through releaseSlot.
                if (adParam.getSlotIndex() != -1) {
                    adParam.releaseSlot();
                } else {
                    AdController2.releaseResource(adParam.findResource(StringDecoder.decode(new byte[]{}, 28)), AdController2.Resource.PRIMARY, adParam.getOwner());
                    AdController2.releaseResource(adParam.findResource(TextDecoder.decode(new byte[]{}, 80)), AdController2.Resource.SECONDARY, adParam.getOwner());
                    AdController2.releaseResource(adParam.findResource(StringDecoder.decode(new byte[]{}, 229)), AdController2.Resource.TERTIARY, adParam.getOwner());
                }
                // Reached in both branches, after the resources are released.
                adParam.onClosed();
            }
        } catch (Exception e) {
            Logger.logDebugWithError(StringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 47), e);
        }

        try {
            if (adBitmap != null && !adBitmap.isRecycled()) {
                adBitmap = null;
            }

            if (adController != null) {
                adController.destroy();
                adController = null;
            }

            // Because these are cleared last, a second closeAd call finds adParam and
            // closeListener null and skips the logging, slot and resource steps.
            closeListener = null;
            adSpec = null;
            adParam = null;
        } catch (Exception e) {
            Logger.logDebugWithError(StringDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 171), e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick() {
    }

    @Override
    public void setOnCloseListener(AdCallbackMarker closeHandler) {
        this.closeListener = closeHandler;
    }

    @Override
    public void showAd(AdViewHost avConnector) {

        if (adParam == null) {
            Logger.logDebug(StringDecoder.decode(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 26));
            return;
        }

        // An already attached view is not shown again, since Android rejects adding a view that
        // already has a parent; a status is reported instead.
        if (getParent() != null) {
            Logger.logDebug(TextDecoder.decode(new byte[]{}, 47), TextDecoder.decode(new byte[]{}, 84) + this);

            adParam.reportStatus(StringDecoder.decode(new byte[]{}, 135), TextDecoder.decode(new byte[]{}, 171), "", "");
            return;
        }

        // Subclass gate; setAdResources runs only when it returns true.
        if (canShowAd())
            setAdResources(avConnector);
    }

    /**
     * Receives the host only after showAd has confirmed that adParam is set and the view has no
     * parent.
     */
    public abstract void setAdResources(AdViewHost avConnector);

    public abstract void initAdLayout();

    public abstract String getAdId();

    public abstract boolean canShowAd();

    public abstract void setImageViewParams(Bitmap bitmap);

    public abstract void setMediaViewParams(View mediaView);

}

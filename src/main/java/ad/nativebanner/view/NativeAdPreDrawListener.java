/*
 * Before each draw, sets the owner's action container width to the media view's width plus the
 * container's left and right padding, plus 10dp per side for templates 9 to 17. It also adjusts
 * the media view so that width suits the logo layout. If the width is below 90% of the logo
 * layout's height, the media view is widened to reach it. Otherwise, when the measured aspect is
 * well above the stored ratio, the media width is rebuilt from that ratio. The owner's drawCount
 * is the shared state that decides when the listener unregisters itself.
 */
package ad.nativebanner.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.asset.config.Logger;
import app.toast.DensityUtil;
import app.util.text.StringUtils;
import app.common.util.text.codec.TextDecoder;
import com.admedia.MediaView;
import com.owh.r.StringDecoder;

public class NativeAdPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MediaView mediaView;
    public final TemplateAdView owner;

    public NativeAdPreDrawListener(TemplateAdView owner, MediaView mediaView) {
        this.owner = owner;
        this.mediaView = mediaView;
    }

    @Override
    public boolean onPreDraw() {
        // Removal happens before the work, so the pass that unregisters still resizes the
        // container and still increments drawCount.
        if (owner.drawCount > 1) {
            mediaView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        ViewGroup.LayoutParams actionParams = owner.actionContainer.getLayoutParams();
        if (actionParams != null) {
            int paddingStart = owner.actionContainer.getPaddingLeft(), paddingEnd = owner.actionContainer.getPaddingRight();
            int templateType = owner.templateType;
            // Both ends are inclusive, so templates 9 and 17 also get the extra 20dp in every
            // width sum below.
            boolean fullScreen = templateType >= 9 && templateType <= 17;
            int parentWidth;
            if (fullScreen) {
                // Templates 9 to 17 get an extra 10dp on each side
                parentWidth = mediaView.getWidth() + paddingStart + paddingEnd + DensityUtil.dipToPx(owner.getContext(), 10.0f) * 2;
            } else {
                parentWidth = mediaView.getWidth() + paddingStart + paddingEnd;
            }
            // The minimum container width is 90% of the logo layout's height, using integer
            // division; a height of 100 px gives 90.
            int genRightParamsWidth = owner.logoLayout.getHeight() * 9 / 10;
            String tag = TextDecoder.decode(new byte[]{}, 89);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendDecoded(new byte[]{}, 66, builder, parentWidth);
            Logger.logVerbose(tag, builder.append(TextDecoder.decode(new byte[]{}, 161)).append(mediaView.getHeight()).append(StringDecoder.decode(new byte[]{}, 65)).append(mediaView.getRatio()).toString());
            String widthTag = StringDecoder.decode(new byte[]{}, 0);
            StringBuilder widthBuilder = new StringBuilder();
            StringUtils.appendDecodedValue(new byte[]{}, 127, widthBuilder, parentWidth);
            Logger.logVerbose(widthTag, widthBuilder.append(StringDecoder.decode(new byte[]{}, 22)).append(genRightParamsWidth).toString());
            // Example: media width 60 with padding 10 + 10 gives 80, which is below 90, so the
            // media width becomes 90 - 20 = 70 and the container gets 90.
            if (parentWidth < genRightParamsWidth) {
                //如果父layout的宽度太小,则去设置media的大小
                ViewGroup.LayoutParams mediaParams = mediaView.getLayoutParams();
                if (fullScreen) {
                    mediaParams.width = genRightParamsWidth - paddingStart - paddingEnd - DensityUtil.dipToPx(owner.getContext(), 10.0f) * 2;
                } else {
                    mediaParams.width = genRightParamsWidth - paddingStart - paddingEnd;
                }
                Logger.logVerbose(StringDecoder.decode(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 59) + mediaParams.width);
                // The ratio is reset to the new width over the current height, so later passes
                // compare against the widened shape.
                mediaView.setRatio(mediaParams.width * 1.0f / mediaView.getHeight());
                mediaView.setLayoutParams(mediaParams);
                parentWidth = genRightParamsWidth;
            }
            else {
                //如果父布局宽度够大而媒体宽度过高，则适当的减小媒体宽度。
                float screenRadio = mediaView.getWidth() * 1.0f / mediaView.getHeight();
                // A ratio of 0 means no target, so this branch is skipped. Example: a measured
                // 400×100 gives 4.0, which is above 1.6 + 1, so the width becomes 1.6 × 100 = 160.
                // Clearing the ratio afterwards stops the next pass from repeating this.
                if (mediaView.getRatio() != 0 && (screenRadio > mediaView.getRatio() + 1 || screenRadio < screenRadio - 1)) {
                    MediaView objView = mediaView;
                    int mediaViewHeight = objView.getHeight();
                    ViewGroup.LayoutParams objLayoutParams = objView.getLayoutParams();
                    objLayoutParams.width = (int) (mediaView.getRatio() * mediaViewHeight);
                    mediaView.setRatio(0);
                    mediaView.setLayoutParams(objLayoutParams);
                    if (fullScreen) {
                        parentWidth = paddingStart + paddingEnd + objLayoutParams.width + DensityUtil.dipToPx(owner.getContext(), 10.0f) * 2;
                    } else {
                        parentWidth = paddingStart + paddingEnd + objLayoutParams.width;
                    }
                }
            }
            // The width comes from whichever branch ran, and it is always paired with a
            // match-parent height.
            actionParams.width = parentWidth;
            actionParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            owner.actionContainer.setLayoutParams(actionParams);
        }
        owner.drawCount++;
        // Returning false cancels this draw pass, so the next pass measures with the new layout
        // params.
        return false;
    }
}

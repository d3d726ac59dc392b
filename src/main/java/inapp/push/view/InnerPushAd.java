/*
 * Wraps one feed item and its push style params as an element whose view is built once and then
 * shown for a limited time. getView inflates an InnerPushView, copies the feed, params and code id
 * onto it, and styles the background, cover, title and watch count from the params. It returns
 * that view hidden. showInnerPush later makes it visible and schedules a HideInnerPushTask to hide
 * it again. The text getters read the same feed and fall back to empty or zero when it is null,
 * and destroy drops the params' registry entry.
 */
package inapp.push.view;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import java.util.ArrayList;
import java.util.List;

import dpsdk.content.core.impl.base.element.BaseElement;
import dpsdk.content.core.impl.base.event.EventLogger;
import dpsdk.content.core.impl.base.image.ImageLoader;
import dpsdk.content.core.impl.base.image.ImageRequest;
import dpsdk.content.core.impl.base.model.Feed;
import dpsdk.content.core.impl.base.registry.ParamsRegistry;
import dpsdk.content.core.impl.base.util.ContextHolder;
import dpsdk.content.core.impl.base.util.CountFormatter;
import dpsdk.content.core.impl.base.util.UIUtils;

public class InnerPushAd extends BaseElement {

    public InnerPushView innerView;
    public Feed nativeData;
    public DPWidgetInnerPushParams params;
    public String codeId;
    private HideInnerPushTask hideTask;

    /**
     * The feed may be null, and each accessor below checks for that.
     */
    public InnerPushAd(Feed ad, DPWidgetInnerPushParams params, String codeId) {
        this.nativeData = ad;
        this.params = params;
        this.codeId = codeId;
    }

    @Override
    public void destroy() {
        // Registry entries are keyed by the params' hashCode, so this removes whatever was
        // registered under that key.
        if (params != null) {
            ParamsRegistry.getInstance().remove(params.hashCode());
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        // Holds at most one entry, an InnerPushDrawAd wrapping the same feed, so a null feed
        // yields an empty list rather than null.
        List<IDPNativeData> nativeDataList = new ArrayList<>();
        if (nativeData != null) {
            nativeDataList.add(new InnerPushDrawAd(nativeData, codeId, params));
        }
        return nativeDataList;
    }

    @Override
    public int getCommentCount() {
        return nativeData == null ? 0 : nativeData.commentCount;
    }

    @Override
    public String getTitle() {
        return nativeData == null ? "" : nativeData.title;
    }

    @Override
    public String getUserName() {
        String name = "";
        if (nativeData != null && nativeData.user != null) {
            // Only a missing feed or user maps to the empty string; a user whose name is null
            // still returns null.
            name = nativeData.user.name;
        }
        return name;
    }

    @Override
    public long getPublishTime() {
        // The stored value is multiplied by 1000, e.g. 1500 becomes 1500000; the long literal
        // makes the multiplication run in long arithmetic.
        return nativeData == null ? 0 : nativeData.publishTime * 1000L;
    }

    @Override
    public View getView() {
        // The view is created on the first call and cached, so later calls return the same
        // instance, styled with the params present at that time.
        if (innerView == null) {
            InnerPushView view = new InnerPushView(ContextHolder.context);
            view.nativeData = nativeData;
            view.params = params;
            view.codeId = codeId;
            // This logger is separate from the one InnerPushDrawAd creates, though both use the
            // same code id and "inapp_push" tag.
            view.controller = new EventLogger(null, codeId, "inapp_push", null);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.ttdp_push_layout);
            // missing or malformed style params leave the layout's default background
            try {
                GradientDrawable background = (GradientDrawable) layout.getBackground();
                float[] radii = new float[params.mBackgroundRadius.length];
                for (int i = 0; i < params.mBackgroundRadius.length; i++) {
                    // Each configured radius is converted from dp to pixels, and the array length
                    // is passed through unchanged.
                    radii[i] = UIUtils.dp2px(params.mBackgroundRadius[i]);
                }
                background.setCornerRadii(radii);
                background.setColor(params.mBackgroundColor);
            } catch (Exception e) {
            }

            DPRoundImageView cover = (DPRoundImageView) view.findViewById(R.id.ttdp_push_cover);
            String coverUrl = nativeData != null && nativeData.coverImage != null ? nativeData.coverImage.url : null;
            // fall back to the first cover of the list
            if (coverUrl == null && nativeData != null && nativeData.coverList != null && !nativeData.coverList.isEmpty()) {
                coverUrl = nativeData.coverList.get(0).url;
            }
            // A null URL is still handed to the loader when neither the cover nor the list has
            // one; RGB_565 stores 2 bytes per pixel instead of 4.
            ImageRequest request = ImageLoader.with(ContextHolder.context).load(coverUrl);
            request.tag("draw_video");
            request.data.config = Bitmap.Config.RGB_565;
            request.deferred = true;
            request.centerCrop();
            request.into(cover, null);
            // the radius array holds x/y pairs per corner
            try {
                // Only even indices are read, so {8,8,8,8,0,0,0,0} gives the top corners 8 and the
                // bottom corners 0. Values are truncated as given, e.g. 4.7 becomes 4, with no dp
                // conversion. A null or shorter array throws and leaves the remaining corners
                // unchanged.
                cover.setCornerTopLeftRadius((int) params.mImageRadius[0]);
                cover.setCornerTopRightRadius((int) params.mImageRadius[2]);
                cover.setCornerBottomRightRadius((int) params.mImageRadius[4]);
                cover.setCornerBottomLeftRadius((int) params.mImageRadius[6]);
            } catch (Exception e) {
            }

            TextView title = (TextView) view.findViewById(R.id.ttdp_push_title);
            // The cast requires the title's parent to be a LinearLayout; the same params object is
            // set back.
            title.setLayoutParams((LinearLayout.LayoutParams) title.getLayoutParams());
            title.setText(nativeData == null ? "" : nativeData.title);
            // From here params is read outside any try block, so it must be non-null; only the
            // background and cover corners tolerate missing style values.
            title.setTextSize(params.mTitleTextSize);
            title.setTextColor(params.mTitleTextColor);
            if (params.mTitleTypeface != null) {
                title.setTypeface(params.mTitleTypeface);
            }

            TextView watch = (TextView) view.findViewById(R.id.ttdp_push_watch_text);
            // The count goes through CountFormatter with argument 2 and gets a fixed text suffix;
            // a null feed shows the formatted form of 0.
            watch.setText(CountFormatter.format(nativeData == null ? 0 : nativeData.watchCount, 2) + "\u4eba\u770b\u8fc7");
            watch.setTextSize(params.mWatchTextSize);
            watch.setTextColor(params.mWatchTextColor);
            if (params.mWatchTypeface != null) {
                watch.setTypeface(params.mWatchTypeface);
            }
            // GONE rather than INVISIBLE, so a hidden watch line takes no space.
            watch.setVisibility(params.mShowWatch ? View.VISIBLE : View.GONE);

            view.setOnClickListener(new InnerPushClickListener(view));
            // The view starts hidden; only showInnerPush makes it visible.
            view.setVisibility(View.GONE);
            innerView = view;
        }
        return innerView;
    }

    @Override
    public void reportShow() {
        // Passes both the params and the feed on without checking either for null.
        ComponentReporterHolder.report(params, nativeData);
    }

    @Override
    public void showInnerPush() {
        // Nothing happens until getView has built the view.
        if (innerView != null) {
            innerView.setVisibility(View.VISIBLE);
            // Each call cancels the pending hide task and posts a new one after mShowDuration
            // milliseconds.
            if (hideTask != null) {
                innerView.removeCallbacks(hideTask);
            }
            hideTask = new HideInnerPushTask(innerView);
            // With mShowDuration 3000, calls at 0 ms and 2000 ms keep the view visible until about
            // 5000 ms, because the first task is removed before it runs.
            innerView.postDelayed(hideTask, params.mShowDuration);
        }
    }
}

// Stand-in for the Baidu mobads SDK (content/CPU part): one item of a content page (news or ad). Its views are
// registered with registerViewForInteraction; a click on one of them reaches the given status callback.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

public interface IBasicCPUData {

    String getType();

    String getTitle();

    String getDesc();

    String getContentClickUrl();

    String getIconUrl();

    List<String> getImageUrls();

    void handleClick(View view);

    void onImpression(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {

        void onAdStatusChanged(String appPackageName);

        void onNotifyPerformance(String performance);
    }

    /** The item the stand-in manager hands out: no content of its own (nothing is served here). */
    final class Item implements IBasicCPUData {

        private final String type;

        public Item(String type) {
            this.type = type;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public String getContentClickUrl() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public List<String> getImageUrls() {
            return Collections.emptyList();
        }

        @Override
        public void handleClick(View view) {
        }

        @Override
        public void onImpression(View view) {
        }

        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                               CpuNativeStatusCB callback) {
            onImpression(container);
            if (callback != null) {
                callback.onNotifyPerformance("impression");
            }
            View.OnClickListener click = v -> {
                handleClick(v);
                if (callback != null) {
                    callback.onNotifyPerformance("click");
                }
            };
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(click);
                }
            }
            if (creativeViews != null) {
                for (View view : creativeViews) {
                    view.setOnClickListener(click);
                }
            }
        }
    }
}

// Stand-in for the content (DP) SDK: makes the news widgets; a widget's fragment shows an empty feed and
// tells the caller's listener that its refresh has finished.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

final class DPWidgetFactory implements IDPWidgetFactory {

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new NewsWidget(params);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new NewsWidget(params);
    }

    private static final class NewsWidget implements IDPWidget {

        private final NewsFragment fragment = new NewsFragment();

        NewsWidget(DPWidgetNewsParams params) {
            fragment.params = params;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }
    }

    public static final class NewsFragment extends Fragment {

        DPWidgetNewsParams params;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (params != null && params.mListener != null) {
                params.mListener.onDPRefreshFinish();
            }
        }
    }
}

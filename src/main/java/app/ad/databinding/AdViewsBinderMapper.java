package app.ad.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.fragment.ListFragmentBindingImpl;
import app.ad.view2.AdViewBindingImpl;
import app.ads.ui.databinding.BannerBindingImpl;
import app.core.ui.binding.BannerAdBindingImpl;
import app.core.ui.binding.CompactAdBindingImpl;
import app.databinding3.AnimationStateImpl;
import app.databinding3.ConfirmViewHolderImpl;
import app.databinding3.bindings.TextPairBindingImpl;
import app.databinding3.item.NewsItemBindingImpl;
import app.ui.feature.news.databinding.DialogBindingImpl;
import app.main.ui.ad.databinding.AdItemImpl;
import app.main.ui.ad.databinding.TextItemBindingImpl;

/**
 * The bindings of the news list screen, its news items, and of the native ad views that app.ad draws.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class AdViewsBinderMapper extends DataBinderMapper {

    private static final int[] LAYOUTS = {
            R.layout.list_fragment, R.layout.text_item, R.layout.ad_native_item, R.layout.ad_view,
            R.layout.sss, R.layout.w2u, R.layout.banner,
            R.layout.item_news, R.layout.l_k, R.layout.gj1, R.layout.ukn, R.layout.b3h,
    };

    private static final String[] NAMES = {
            "list_fragment", "text_item", "ad_native_item", "ad_view", "sss", "w2u", "banner",
            "item_news", "l_k", "gj1", "ukn", "b3h",
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = nameOf(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.list_fragment) {
            return new ListFragmentBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.text_item) {
            return new TextItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.ad_native_item) {
            return new AdItemImpl(bindingComponent, view);
        } else if (layoutId == R.layout.ad_view) {
            return new AdViewBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.sss) {
            return new BannerAdBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.w2u) {
            return new CompactAdBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.item_news) {
            return new NewsItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.l_k) {
            return new TextPairBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.gj1) {
            return new ConfirmViewHolderImpl(bindingComponent, view);
        } else if (layoutId == R.layout.ukn) {
            return new AnimationStateImpl(bindingComponent, view);
        } else if (layoutId == R.layout.b3h) {
            return new DialogBindingImpl(bindingComponent, view);
        } else {
            return new BannerBindingImpl(bindingComponent, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    private static String nameOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return NAMES[i];
            }
        }
        return null;
    }
}

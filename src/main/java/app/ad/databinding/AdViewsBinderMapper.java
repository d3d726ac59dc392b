package app.ad.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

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
import app.ui.binding2.TaggedBinderMapper;
import app.ui.feature.news.databinding.DialogBindingImpl;
import app.main.ui.ad.databinding.AdItemImpl;
import app.main.ui.ad.databinding.TextItemBindingImpl;

/**
 * The bindings of the news list screen, its news items, and of the native ad views that app.ad draws.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class AdViewsBinderMapper extends TaggedBinderMapper {

    public AdViewsBinderMapper() {
        super(new int[] {R.layout.list_fragment, R.layout.text_item, R.layout.ad_native_item, R.layout.ad_view, R.layout.sss,
                R.layout.w2u, R.layout.banner, R.layout.item_news, R.layout.l_k, R.layout.gj1, R.layout.ukn,
                R.layout.b3h},
                "list_fragment", "text_item", "ad_native_item", "ad_view", "sss", "w2u", "banner", "item_news", "l_k",
                "gj1", "ukn", "b3h");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.list_fragment) {
            return new ListFragmentBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.text_item) {
            return new TextItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.ad_native_item) {
            return new AdItemImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.ad_view) {
            return new AdViewBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.sss) {
            return new BannerAdBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.w2u) {
            return new CompactAdBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_news) {
            return new NewsItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.l_k) {
            return new TextPairBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.gj1) {
            return new ConfirmViewHolderImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.ukn) {
            return new AnimationStateImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.b3h) {
            return new DialogBindingImpl(bindingComponent, view);
        }
        return new BannerBindingImpl(bindingComponent, view);
    }
}

package app.main.ui.ad.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.callback.AdOpenCallbackImpl;
import app.ads.ui.databinding.ActionBindingImpl;
import app.ads.ui.databinding.CardBindingImpl;
import app.databinding.generated3.layout.NativeAdLayoutBindingImpl;
import app.databinding3.bindings.ImageItemBindingImpl;
import app.databinding3.bindings.TextItemBindingImpl;
import app.databinding3.cpu.IxdaRoViewBindingImpl;
import app.main.ui.databinding.ConfirmDialogBindingImpl;
import app.news.detail.FragmentNewsBindingImpl;
import app.ui.binding2.TaggedBinderMapper;

/**
 * The bindings of the ad screens' layouts: the content-ad, news and tabbed list screens, the ad list items,
 * the native ad holders and the main screen's confirm dialog. A layout's root carries the tag "layout/<name>_0".
 */
public class AdsBinderMapper extends TaggedBinderMapper {

    public AdsBinderMapper() {
        super(new int[] {R.layout.fragment_cpu_ad, R.layout.fragment_news, R.layout.ad_item, R.layout.ad_secondary_item,
                R.layout.cvf, R.layout.kyx, R.layout.native_ad_action, R.layout.native_ad_card, R.layout.fyx,
                R.layout.e87, R.layout.m2x},
                "fragment_cpu_ad", "fragment_news", "ad_item", "ad_secondary_item", "cvf", "kyx", "native_ad_action",
                "native_ad_card", "fyx", "e87", "m2x");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_cpu_ad) {
            return new IxdaRoViewBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_news) {
            return new FragmentNewsBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.ad_item) {
            return new AdItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.ad_secondary_item) {
            return new ActionSwitchMapImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.cvf) {
            return new ImageItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.kyx) {
            return new TextItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.native_ad_action) {
            return new ActionBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.native_ad_card) {
            return new CardBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.m2x) {
            return new ConfirmDialogBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.e87) {
            return new AdOpenCallbackImpl(bindingComponent, view);
        }
        return new NativeAdLayoutBindingImpl(bindingComponent, view);
    }
}

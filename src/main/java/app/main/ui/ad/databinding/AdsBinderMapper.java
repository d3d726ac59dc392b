package app.main.ui.ad.databinding;

import android.rfvacoy.attvwjuz.R;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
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

/**
 * The bindings of the ad screens' layouts: the content-ad, news and tabbed list screens, the ad list items,
 * the native ad holders and the main screen's confirm dialog. A layout's root carries the tag "layout/<name>_0".
 */
public class AdsBinderMapper extends DataBinderMapper {

    private static final SparseArray<String> NAMES = new SparseArray<>();

    static {
        NAMES.put(R.layout.fragment_cpu_ad, "fragment_cpu_ad");
        NAMES.put(R.layout.fragment_news, "fragment_news");
        NAMES.put(R.layout.ad_item, "ad_item");
        NAMES.put(R.layout.ad_secondary_item, "ad_secondary_item");
        NAMES.put(R.layout.cvf, "cvf");
        NAMES.put(R.layout.kyx, "kyx");
        NAMES.put(R.layout.native_ad_action, "native_ad_action");
        NAMES.put(R.layout.native_ad_card, "native_ad_card");
        NAMES.put(R.layout.fyx, "fyx");
        NAMES.put(R.layout.e87, "e87");
        NAMES.put(R.layout.m2x, "m2x");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (name) {
            case "fragment_cpu_ad":
                return new IxdaRoViewBindingImpl(bindingComponent, view);
            case "fragment_news":
                return new FragmentNewsBindingImpl(bindingComponent, view);
            case "ad_item":
                return new AdItemBindingImpl(bindingComponent, view);
            case "ad_secondary_item":
                return new ActionSwitchMapImpl(bindingComponent, view);
            case "cvf":
                return new ImageItemBindingImpl(bindingComponent, view);
            case "kyx":
                return new TextItemBindingImpl(bindingComponent, view);
            case "native_ad_action":
                return new ActionBindingImpl(bindingComponent, view);
            case "native_ad_card":
                return new CardBindingImpl(bindingComponent, view);
            case "m2x":
                return new ConfirmDialogBindingImpl(bindingComponent, view);
            case "e87":
                return new AdOpenCallbackImpl(bindingComponent, view);
            default:
                return new NativeAdLayoutBindingImpl(bindingComponent, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.size(); i++) {
            if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) {
                return NAMES.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

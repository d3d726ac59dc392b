package app.feature.media.picker.ui.album.list;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The bindings of the area picker page (ImagePickerFragment) and of the places screen (SelectableListFragment).
 * A layout's root carries the tag "layout/<name>_0".
 */
public class PickerBinderMapper extends DataBinderMapper {

    private static final int[] LAYOUTS = {R.layout.fragment_media_images, R.layout.fragment_selectable_list};

    private static final String[] NAMES = {"fragment_media_images", "fragment_selectable_list"};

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
        if ("fragment_selectable_list".equals(name)) {
            return new app.databinding.item.SelectableListBindingImpl(bindingComponent, view);
        }
        return new app.databinding.item.ResultFragmentImpl(bindingComponent, view);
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
        // The place rows and cards of the places screen, bound through their holders (app.ui.adapter.ItemAdapter,
        // CardAdapter); their bindings come from app.ui.binding3.HomeBinderMapper.
        if (tag.equals("layout/x64_0")) {
            return R.layout.x64;
        }
        if (tag.equals("layout/lum_0")) {
            return R.layout.lum;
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

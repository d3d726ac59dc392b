/*
 * Maps data binding layout resources to their binding classes and lists the other mappers to
 * consult alongside this one. getLayoutId turns a root view tag into a layout resource id through
 * InnerLayoutIdLookup. getDataBinder turns that id into a local index 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against an expected decoded string and builds
 * the matching binding class. convertBrIdToString reads InnerBrLookup for variable ids 0 to 6. All
 * three tables are static and filled once by static initializers, and every tag string and error
 * message comes from decoder calls.
 */
package com.grid;

import android.sample.app.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ui.binding.common.CommonBinderMapper;
import app.feature.binding.core.CoreBinderMapper;
import app.base.res.ResBinderMapper;
import app.ui.binding2.UiBinderMapper;
import app.ui.binding3.HomeBinderMapper;
import ui.binding.MediaBinderMapper;
import app.settings.databinding.SettingsBinderMapper;
import app.databinding.main.MainBinderMapper;
import app.startup.ui.binding.ActionDialog;
import app.startup.ui.binding.AdManagerHub;
import app.startup.ui.binding.AdPlugin;
import app.startup.ui.binding.AlertSheet;
import app.startup.ui.binding.BooleanCallback;
import app.startup.ui.binding.CardBinding;
import app.startup.ui.binding.ColorLoadLambda;
import app.startup.ui.binding.ConditionCheck;
import app.startup.ui.binding.ConfigHolder;
import app.startup.ui.binding.CountdownState;
import app.startup.ui.binding.IxdaRoProvider;
import app.startup.ui.binding.ErrorConsumer;
import app.startup.ui.binding.FooterBinding;
import app.startup.ui.binding.FragmentHost;
import app.startup.ui.binding.IntResultConsumer;
import app.startup.ui.binding.ItemBatch;
import app.startup.ui.binding.PanelBinding;
import app.startup.ui.binding.PermissionTimer;
import app.startup.ui.binding.Resource;
import app.startup.ui.binding.SectionBinding;
import app.util.text.StringAppender;
import app.core.text.codec.impl.TextDecoder;
import app.widget.list.base.grid.GridListBinderMapper;
import app.widget.list.base.paged.PagedListBinderMapper;
import app.widget.list.base.simple.SimpleListBinderMapper;
import app.binding.mapper.ViewBinderMapper;

/**
 * Handles only the 20 layouts in its own tables; for any other layout it returns null or 0, so the
 * mappers from collectDependencies can handle it instead.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Keyed by layout resource id, valued by a dense index 1 to 20 that the switch in
     * getDataBinder dispatches on. SparseIntArray.get returns 0 for an absent key, so index 0 must
     * stay unused to mean the layout is not handled here. The capacity of 20 matches the entry
     * count; more entries would only grow the array.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Each index must match a case label in getDataBinder, and each layout must also appear in
        // InnerLayoutIdLookup, or a layout resolved by tag would produce no binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zn9, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uue, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cug, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flg, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kfd, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xzw, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rwt, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qc_, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuc, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r3l, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_q, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gkn, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hbd, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u7r, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sqw, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l5_, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsy, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b08, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rff, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w78, 20);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list of 13 new mapper instances is built on every call, with the entries in the
        // order they are added.
        ArrayList<DataBinderMapper> list = new ArrayList<>(13);
        // The base adapters mapper from the data binding library comes first, followed by the
        // app's module and widget mappers.
        list.add(new DataBinderMapperImpl());
        list.add(new SimpleListBinderMapper());
        list.add(new GridListBinderMapper());
        list.add(new PagedListBinderMapper());
        list.add(new ViewBinderMapper());
        list.add(new CoreBinderMapper());
        list.add(new CommonBinderMapper());
        list.add(new UiBinderMapper());
        list.add(new ResBinderMapper());
        list.add(new MainBinderMapper());
        list.add(new HomeBinderMapper());
        list.add(new MediaBinderMapper());
        list.add(new SettingsBinderMapper());
        return list;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for an id outside 0 to 6, so an unknown variable id gives
        // null rather than an exception.
        return InnerBrLookup.KEYS.get(brId);
    }

    /**
     * For a registered layout this either returns a new binding or throws, so a non-null view
     * carrying the right tag is a precondition there; for any other layout it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked example: for layoutId equal to R.layout.kfd the lookup yields 5, case 5 checks
        // the tag and returns a ConfigHolder; for an unregistered id the lookup yields 0 and the
        // method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A missing tag fails with a RuntimeException before any per-layout check, so all 20
            // layouts share this failure path.
            if (tag == null) {
                String message = TextDecoder.decode(new byte[]{}, 187);
                throw new RuntimeException(message);
            }
            // The view's tag must name the layout the binding was generated for
            switch (localizedLayoutId) {
                case 1:
                    // Calling equals on the decoded string means a tag of a different type simply
                    // fails the match and takes the exception path.
                    if (!StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        // A fresh StringBuilder and the tag that was found are passed in to build
                        // the exception message.
                        String message = StringAppender.build(new byte[]{}, 110, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    // The component and view go straight to the binding's constructor, and a new
                    // binding object is created on each successful call.
                    return new Resource(component, view);
                case 2:
                    if (!TextDecoder.decode(new byte[]{}, 130).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 222, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ConditionCheck(component, view);
                case 3:
                    if (!StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 26, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ActionDialog(component, view);
                case 4:
                    if (!StringDecoder.decode(new byte[]{}, 92).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        // Cases 4, 5, 7, 9, 13 and 18 call format instead of build, with the same
                        // argument order.
                        String message = StringAppender.format(new byte[]{}, 160, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new IxdaRoProvider(component, view);
                case 5:
                    if (!TextDecoder.decode(new byte[]{}, 18).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.format(new byte[]{}, 221, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ConfigHolder(component, view);
                case 6:
                    if (!TextDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 17, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new AlertSheet(component, view);
                case 7:
                    if (!StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.format(new byte[]{}, 29, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ColorLoadLambda(component, view);
                case 8:
                    if (!StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 58, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new AdPlugin(component, view);
                case 9:
                    if (!StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.format(new byte[]{}, 12, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new AdManagerHub(component, view);
                case 10:
                    if (!TextDecoder.decode(new byte[]{}, 189).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 152, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new IntResultConsumer(component, view);
                case 11:
                    if (!TextDecoder.decode(new byte[]{}, 47).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 172, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ItemBatch(component, view);
                case 12:
                    if (!TextDecoder.decode(new byte[]{}, 201).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 200, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new CountdownState(component, view);
                case 13:
                    if (!StringDecoder.decode(new byte[]{}, 139).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.format(new byte[]{}, 237, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new PanelBinding(component, view);
                case 14:
                    if (!StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 202, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new BooleanCallback(component, view);
                case 15:
                    if (!TextDecoder.decode(new byte[]{}, 29).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 118, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new FragmentHost(component, view);
                case 16:
                    if (!StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 215, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new PermissionTimer(component, view);
                case 17:
                    if (!StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 209, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ErrorConsumer(component, view);
                case 18:
                    if (!TextDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.format(new byte[]{}, 63, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new SectionBinding(component, view);
                case 19:
                    if (!TextDecoder.decode(new byte[]{}, 104).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 92, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new CardBinding(component, view);
                case 20:
                    if (!TextDecoder.decode(new byte[]{}, 62).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.build(new byte[]{}, 136, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new FooterBinding(component, view);
                // Not reached for the values the table holds, since every stored index 1 to 20 has
                // a case. A new table entry without a case would land here and return null without
                // an error.
                default:
                    break;
            }
        }
        // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Works in the reverse direction of getDataBinder's lookup: maps a root view tag to its layout
     * resource id, returning 0 for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        int defaultId = 0;
        // Returning early for null also avoids initializing InnerLayoutIdLookup when there is
        // nothing to look up.
        if (tag == null) {
            return 0;
        }
        // The first call here runs InnerLayoutIdLookup's static initializer, which decodes all 20
        // keys at once. Example: an unknown tag gives null, so defaultId 0 is returned, and
        // passing 0 to getDataBinder then yields null.
        Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
        return layoutId != null ? layoutId.intValue() : defaultId;
    }

    /**
     * This multi-view variant only validates: it throws when the first view of a registered layout
     * has no tag and returns null in every other case, including a registered layout whose first
     * view is tagged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first so views[0] is never read from a null or empty
        // array. The greater-than-zero test uses the same absent-key-is-0 rule as the single-view
        // method.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 96));
        }
        return null;
    }

    /**
     * Holds the tag-to-layout-id table. As a nested class it is initialized only on first access,
     * not when LayoutBinderMapper loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are decoded tag strings, and values are the same 20 layout resource ids as
         * INTERNAL_LAYOUT_ID_LOOKUP, in the same order. A duplicate decoded key would overwrite
         * the earlier entry and leave one layout unreachable by tag.
         */
        public static final HashMap<String, Integer> KEYS = new HashMap<>(20);

        static {
            KEYS.put(TextDecoder.decode(new byte[]{}, 192), R.layout.zn9);
            KEYS.put(TextDecoder.decode(new byte[]{}, 160), R.layout.uue);
            KEYS.put(StringDecoder.decode(new byte[]{}, 108), R.layout.cug);
            KEYS.put(TextDecoder.decode(new byte[]{}, 172), R.layout.flg);
            KEYS.put(StringDecoder.decode(new byte[]{}, 80), R.layout.kfd);
            KEYS.put(TextDecoder.decode(new byte[]{}, 67), R.layout.xzw);
            KEYS.put(TextDecoder.decode(new byte[]{}, 188), R.layout.rwt);
            KEYS.put(StringDecoder.decode(new byte[]{}, 145), R.layout.qc_);
            KEYS.put(StringDecoder.decode(new byte[]{}, 138), R.layout.fuc);
            KEYS.put(StringDecoder.decode(new byte[]{}, 48), R.layout.r3l);
            KEYS.put(TextDecoder.decode(new byte[]{}, 242), R.layout.v_q);
            KEYS.put(TextDecoder.decode(new byte[]{}, 46), R.layout.gkn);
            KEYS.put(TextDecoder.decode(new byte[]{}, 179), R.layout.hbd);
            KEYS.put(StringDecoder.decode(new byte[]{}, 50), R.layout.u7r);
            KEYS.put(TextDecoder.decode(new byte[]{}, 43), R.layout.sqw);
            KEYS.put(StringDecoder.decode(new byte[]{}, 144), R.layout.l5_);
            KEYS.put(StringDecoder.decode(new byte[]{}, 89), R.layout.bsy);
            KEYS.put(StringDecoder.decode(new byte[]{}, 37), R.layout.b08);
            KEYS.put(StringDecoder.decode(new byte[]{}, 120), R.layout.rff);
            KEYS.put(StringDecoder.decode(new byte[]{}, 9), R.layout.w78);
        }
    }

    /**
     * Holds binding variable names indexed by id; it is read by convertBrIdToString and
     * initialized on that method's first call.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> KEYS = new SparseArray<>(7);

        static {
            // Ids run from 0 to 6 with no gaps, matching the capacity of 7, and each name is
            // decoded once when the class initializes.
            KEYS.put(0, StringDecoder.decode(new byte[]{}, 22));
            KEYS.put(1, StringDecoder.decode(new byte[]{}, 179));
            KEYS.put(2, StringDecoder.decode(new byte[]{}, 209));
            KEYS.put(3, StringDecoder.decode(new byte[]{}, 105));
            KEYS.put(4, TextDecoder.decode(new byte[]{}, 235));
            KEYS.put(5, TextDecoder.decode(new byte[]{}, 125));
            KEYS.put(6, TextDecoder.decode(new byte[]{}, 37));
        }
    }
}
